// Stand-in for the Kotlin runtime's Function marker (shrunk name).
package ye;

public interface c_2 {
}
