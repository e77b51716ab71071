// Stand-in for MobSDK (com.mob, not served by any registry here): takes the privacy-policy consent; nothing here needs it.
package com.mob;

public final class MobSDK {
    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
