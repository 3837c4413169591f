/*
 * Detects a head tilt toward one side. measure and check both call FaceGrabber.PoseEstimation, and
 * check skips its own call when prefetch already filled angle for this frame.
 * LivingDetector.getFaceDirectionState maps the pose to a direction code, which is compared with
 * the target. The opposite side aborts with PoseInterruptedException. Low and medium modes pass on
 * one matching frame, while high mode needs REQUIRED_SAMPLES matching frames in a row.
 */
package com.evvemex.bsdk.pose;

import com.evvemex.capture.FVSdk;
import com.evvemex.capture.LivingDetector;
import com.evvemex.bsdk.exception.PoseInterruptedException;
import com.evvemex.bsdk.vision.DebugLog;
import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.ImageBuffer;

import java.util.Vector;

/**
 * 侧歪（左歪头/右歪头）动作检测器，用于检测人脸侧面的倾斜角。
 * <p>
 * 检测逻辑：
 * 1. prefetch 后 check() 复用 measure() 已得到的姿态估计结果。
 * 2. 高安全模式使用 history 确保 roll 方向变化的连续性。
 */
public class RollAction extends LivingAction {
    private final FVSdk.LivingAction action;
    private final int direction;

    protected RollAction(FVSdk.SafeMode securityLevel, boolean left) {
        super(securityLevel);
        if (left) {
            action = FVSdk.LivingAction.FVLivingRollToLeft;
            // 1 and 2 are compared with getFaceDirectionState codes; the code of the other side is
            // treated as a conflict.
            direction = 1;
        } else {
            action = FVSdk.LivingAction.FVLivingRollToRight;
            direction = 2;
        }
        if (securityLevel == FVSdk.SafeMode.FVSafeHighMode) {
            // Only high mode allocates history, and only high mode calls recordDirection in check.
            history = new Vector<>(REQUIRED_SAMPLES);
        }
    }

    @Override
    public FVSdk.LivingAction getType() {
        return action;
    }

    @Override
    protected void onReset() {
        // 本类无额外状态需要重置，基类已清空 history 并重置 state
    }

    @Override
    protected boolean measure(FaceGrabber grabber, ImageBuffer image, FaceInfo angle) {
        return grabber.PoseEstimation(image, angle);
    }

    /**
     * 基于姿态估计判定头是否侧歪，高安全模式需连续多次命中方向记录。
     */
    @Override
    protected boolean check(
            LivingDetector detector,
            FaceGrabber grabber,
            ImageBuffer image,
            FaceInfo angle,
            int screenDirection) {
        boolean completed = false;

        // When prefetched is set, the OR short-circuits and angle still holds what prefetch
        // measured, so no second estimation runs.
        if (prefetched || grabber.PoseEstimation(image, angle)) {
            // 计算当前侧歪方向状态
            int dir = LivingDetector.getFaceDirectionState(angle, screenDirection, mode);
            DebugLog.log(TAG, "roll dir:%d", dir);

            boolean hit = dir == direction;
            // 方向冲突：当前方向与目标方向不匹配，但检测到了其他方向（非静止）
            if (!hit && (dir == 1 || dir == 2)) {
                DebugLog.log(TAG, "roll=%d,direction=%d,orientation=%d", angle.roll, direction, screenDirection);
                // The throw happens before the history update, so the run count is left as it was
                // until reset.
                throw new PoseInterruptedException("Interrupted for roll direction");
            }

            if (mode == FVSdk.SafeMode.FVSafeHighMode) {
                recordDirection(dir, hit);
                // A frame with any other code, such as 0, counts as a miss and clears the run;
                // three matches in a row give size 3 and completion.
                completed = history.size() == REQUIRED_SAMPLES;
            } else {
                completed = hit;
            }
        }

        return completed;
    }
}
