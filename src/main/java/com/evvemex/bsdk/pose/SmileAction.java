/*
 * Detects a smile from the score returned by FaceGrabber.SmileDetection, which check calls
 * directly on every frame because measure always reports nothing measured. A score counts as a
 * smile from 20 to 100 inclusive, except in low mode, which needs strictly more than 20. Medium
 * and low modes decide on the current frame alone. High mode keeps a window in smileHistory that
 * starts only at a qualifying frame and passes on later qualifying frames while it fills. Once the
 * window is full, high mode judges the current score plus the entries after the first, then cuts
 * the window back to its first entry.
 */
package com.evvemex.bsdk.pose;

import com.evvemex.capture.FVSdk;
import com.evvemex.capture.LivingDetector;
import com.evvemex.bsdk.vision.DebugLog;
import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.ImageBuffer;

import java.util.Vector;

/**
 * 微笑动作检测器，通过 SmileDetection 的置信度来判定用户是否微笑。
 * <p>
 * 各安全模式阈值不同（高/中/低），高安全模式维护 20 帧窗口，
 * 窗口填满后当前帧或窗口内任一帧（首帧除外）满足阈值即判定通过。
 * 窗口填满后若均不满足阈值，则仅保留窗口首帧数据重新滑动。
 */
public class SmileAction extends LivingAction {
    /**
     * Non-null only in high mode, the only mode that reads it, which is why onReset checks it for
     * null.
     */
    private Vector<Integer> smileHistory;
    private static final int SMILE_MIN = 20;
    private static final int HISTORY_SIZE = 20;

    protected SmileAction(FVSdk.SafeMode securityLevel) {
        super(securityLevel);
        if (securityLevel == FVSdk.SafeMode.FVSafeHighMode) {
            smileHistory = new Vector<>(HISTORY_SIZE);
        }
    }

    @Override
    public FVSdk.LivingAction getType() {
        return FVSdk.LivingAction.FVLivingSmile;
    }

    @Override
    protected void onReset() {
        if (smileHistory != null) {
            smileHistory.removeAllElements();
        }
    }

    @Override
    protected boolean measure(FaceGrabber grabber, ImageBuffer image, FaceInfo angle) {
        // 微笑检测不使用 prefetch 机制，实际检测在 check() 中直接进行
        return false;
    }

    /**
     * 基于置信度阈值或窗口内任一帧满足阈值判定微笑动作，
     * 高模式下未通过时保留第一帧、清空后续帧重新滑动窗口。
     */
    @Override
    protected boolean check(
            LivingDetector detector,
            FaceGrabber grabber,
            ImageBuffer image,
            FaceInfo angle,
            int screenDirection) {
        boolean completed = false;

        int smile = grabber.SmileDetection(image, angle);
        DebugLog.log(TAG, "smile:%d", smile);

        if (mode == FVSdk.SafeMode.FVSafeHighMode) {
            // An empty window ignores scores that do not qualify, so the first stored entry is
            // always a qualifying score, including after a cutback.
            if (!smileHistory.isEmpty()) {
                if (smileHistory.size() >= HISTORY_SIZE) {
                    // A full window does not store the current score; the score is judged and then
                    // dropped.
                    if (smile >= SMILE_MIN && smile <= 100) {
                        completed = true;
                    }
                    for (int i = 1; i < smileHistory.size(); ++i) {
                        int past = smileHistory.elementAt(i);
                        if (past >= SMILE_MIN && past <= 100) {
                            completed = true;
                            break;
                        }
                    }
                    // Example: a head of 45 followed by 19 scores of 10 fills the window without
                    // passing. A further 10 fails here and the window shrinks to [45], so filling
                    // starts again.
                    if (!completed) {
                        int head = smileHistory.get(0);
                        smileHistory.removeAllElements();
                        smileHistory.add(head);
                    }
                } else {
                    // While the window fills, each later frame is stored and passes on its own
                    // score.
                    smileHistory.addElement(smile);
                    completed = smile >= SMILE_MIN && smile <= 100;
                }
            } else if (smile >= SMILE_MIN && smile <= 100) {
                smileHistory.addElement(smile);
            }
        } else if (mode == FVSdk.SafeMode.FVSafeMediumMode) {
            completed = smile >= SMILE_MIN && smile <= 100;
        } else if (mode == FVSdk.SafeMode.FVSafeLowMode) {
            completed = smile > SMILE_MIN && smile <= 100;
        }

        return completed;
    }
}
