package com.vivo.mobilead.video;

/**
 * Stand-in for the Vivo ad SDK (an outside ad service): the parameters of a video ad.
 */
public class VideoAdParams {
    private final String positionId;

    private VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
