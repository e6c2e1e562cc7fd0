// Stand-in for Firebase ML: tensor element types.
package com.google.firebase.ml.custom;

public class FirebaseModelDataType {
    public static final int FLOAT32 = 1;
    public static final int INT32 = 2;
    public static final int BYTE = 3;
    public static final int LONG = 4;
}
