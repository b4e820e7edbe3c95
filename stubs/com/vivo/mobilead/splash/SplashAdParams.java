// Stand-in for the vivo ad SDK, which no registry serves: only what this app calls.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    private final String mText;

    private SplashAdParams(String text) {
        mText = text;
    }

    @Override
    public String toString() {
        return mText;
    }

    public static class Builder {
        private final String mPositionId;
        private int mFetchTimeout;
        private String mAppTitle;
        private String mAppDesc;
        private int mSplashOrientation;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            mFetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            mAppTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            mAppDesc = appDesc;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            mSplashOrientation = splashOrientation;
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(mPositionId + " " + mAppTitle + " " + mAppDesc + " "
                    + mFetchTimeout + " ms, orientation " + mSplashOrientation);
        }
    }
}
