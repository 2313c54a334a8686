package com.raltavel.boxingLite;

/**
 * Simple coordinate-tracking class.
 */

public class GridPoint {

    /**
     * A cell coordinate location.
     */

        public int row;
        public int column;

    /**
     * Initialize coordinates at (0,0).
     */

    public GridPoint() {
        row = 0;
        column = 0;
    }

    /**
     * Set coordinates to given values.
     * @param column - column coordinate
     * @param row - row coordinate
     */

    public GridPoint(int column, int row) {
        // Arguments are (column, row), the reverse of the field order above, so callers must pass
        // column first.
        this.column = column;
        this.row = row;
    }

    /**
     * Copy given GridPoint into this one.
     * @param source - GridPoint to copy
     */

    public GridPoint(GridPoint source) {
        // source must be non-null. Both fields are ints, so the copy is independent.
        column = source.column;
        row = source.row;
    }
}
