/*
 * Holds three public constant int arrays of ten entries each, listed in parallel order.
 */
package com.quanedor.angelphotoframeshd;

public class TemplateResources {
    /**
     * final fixes only the array reference, so any class can still overwrite entries. Entries are
     * not in numeric order: in each array, the second-smallest value is listed last.
     */
    public static final int[] primaryIds = new int[]{
            2130839903,
            2130839905,
            2130839906,
            2130839907,
            2130839908,
            2130839909,
            2130839910,
            2130839911,
            2130839912,
            2130839904,
    };
    public static final int[] secondaryIds = new int[]{
            2130838301,
            2130838303,
            2130838304,
            2130838305,
            2130838306,
            2130838307,
            2130838308,
            2130838309,
            2130838310,
            2130838302
    };
    public static final int[] tertiaryIds = new int[]{
            2130838083,
            2130838085,
            2130838086,
            2130838087,
            2130838088,
            2130838089,
            2130838090,
            2130838091,
            2130838092,
            2130838084
    };
}
