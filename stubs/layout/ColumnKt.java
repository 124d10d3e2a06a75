// Stand-in for Compose's Column measure policy factory.
package layout;

import measure.MeasurePolicy;

public final class ColumnKt {

    public static MeasurePolicy columnMeasurePolicy(Vertical arrangement, modifier.Alignment alignment, Object composer) {
        return new MeasurePolicy("column", arrangement, alignment);
    }
}
