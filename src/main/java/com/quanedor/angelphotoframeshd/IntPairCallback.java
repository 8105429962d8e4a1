/*
 * Callback that receives two integer values when they change.
 */
package com.quanedor.angelphotoframeshd;

public interface IntPairCallback {
   void onValuesChanged(int first, int second);
}
