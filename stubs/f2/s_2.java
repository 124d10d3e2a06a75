// Stand-in for Compose's OffsetMapping; k maps a shown offset back to the original text.
package f2;

public interface s_2 {
    s_2 IDENTITY = offset -> offset;

    int k(int transformed);
}
