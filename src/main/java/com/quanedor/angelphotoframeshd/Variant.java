/*
 * Two named variants; the enum adds no fields or behavior.
 */
package com.quanedor.angelphotoframeshd;

public enum Variant {
    Ubhais,Aaadis;
}
