/*
 * Lists six device models as enum constants, each with a fixed display string.
 */
package app.video.add

enum class SamsungDevice {
    /**
     * toString returns a model string that differs from the constant name, so name() gives
     * SAMSUNG_SGH_I747 while toString gives SAMSUNG-SGH-I747.
     */
    SAMSUNG_SGH_I747 {
        override fun toString(): String {
            return "SAMSUNG-SGH-I747"
        }
    },
    SAMSUNG_SGH_I317 {
        override fun toString(): String {
            return "SAMSUNG-SGH-I317"
        }
    },
    SAMSUNG_SGH_T999 {
        override fun toString(): String {
            return "SAMSUNG-SGH-T999"
        }
    },
    SAMSUNG_GT_I9300 {
        override fun toString(): String {
            return "GT-I9300"
        }
    },
    SAMSUNG_GT_N7105 {
        override fun toString(): String {
            return "GT-N7105"
        }
    },
    SAMSUNG_GT_N7100 {
        override fun toString(): String {
            return "GT-N7100"
        }
    }

}
