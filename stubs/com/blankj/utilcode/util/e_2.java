// Stand-in for utilcode's permission helper in the form this app calls it: only the nested
// "should request again" callback type that StkPermissionHelper.a takes.
package com.blankj.utilcode.util;

public class e_2 {

    public interface a_2 {

        interface a_3 {
            void a(boolean again);
        }
    }
}
