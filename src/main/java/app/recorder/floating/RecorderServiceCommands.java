package app.recorder.floating;

/**
 * The commands the app sends to the recording service; RecorderServiceController sends each one
 * to MainServiceBg as a start intent or a broadcast.
 */
public interface RecorderServiceCommands {
    void startService();

    void startRecording();

    /**
     * Same as startRecording, but without an audio track.
     */
    void startRecordingNoAudio();

    /**
     * stopForeground is passed on with the stop command.
     */
    void stopRecording(boolean stopForeground);

    void showCamera();

    void hideCamera();

    void openShortcut();

    void showFloatBall();

    void showFloatBallOpen();

    void showHideBall();

    void showBrush();

    void hideBrush();

    void showShot();

    void hideShot();
}
