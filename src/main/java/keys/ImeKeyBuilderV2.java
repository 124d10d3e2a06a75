package keys;

import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteDirection;
import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteKeyInject;
import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteMessage;

/**
 * Version 2 key messages: a key pressed down (START_LONG) or let go (END_LONG).
 */
public final class ImeKeyBuilderV2 {

    public static RemoteMessage build(int keyCode, boolean down) {
        return RemoteMessage.newBuilder().setRemoteKeyInject(RemoteKeyInject.newBuilder().setKeyCodeValue(keyCode)
                .setDirection(down ? RemoteDirection.START_LONG : RemoteDirection.END_LONG)).build();
    }
}
