// Stand-in for Mob SecVerify (com.mob.secverify, not served by any registry here): the look of the sign-in page (no page is shown here).
package com.mob.secverify.datatype;

public class UiSettings {
    private UiSettings() {
    }

    public static class Builder {
        public Builder setImmersiveTheme(boolean immersive) {
            return this;
        }

        public Builder setImmersiveStatusTextColorBlack(boolean black) {
            return this;
        }

        public Builder setRightTranslateAnim(boolean rightTranslate) {
            return this;
        }

        public Builder setAgreementTextStart(String text) {
            return this;
        }

        public Builder setAgreementTextEnd(String text) {
            return this;
        }

        public Builder setLoginBtnTextId(String text) {
            return this;
        }

        public UiSettings build() {
            return new UiSettings();
        }
    }
}
