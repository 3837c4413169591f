/*
 * Detects a head turn toward one side from pose estimates. check first filters on the raw yaw
 * value: three consecutive frames in 2..4 or in 5..7 are needed before they are used, and both
 * counts are cleared when the other range appears. LivingDetector.getPoseResult then maps the pose
 * to a direction code. Code 0 is ignored, a match with the target completes, and the opposite side
 * adds to errorCount; the third such frame since reset throws PoseInterruptedException. Unlike
 * RollAction, completion needs only a single matching code in every mode.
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
 * 转头（左转/右转）动作检测器，用于检测偏航角变化。
 * <p>
 * 检测逻辑：
 * 1. 缓存 measure() 的检测结果 yaw 角度，后续 check() 调用时复用缓存值（prefetched 标记）。
 * 2. 转头过程中若检测到另一个方向（非静止），视为干扰，累计超过 2 次后抛出 PoseInterruptedException。
 * 3. 仅在头左转（yaw ∈ [2,4]）或右转（yaw ∈ [5,7]）时分别记录左/右计数，累计 3 帧以上才确认方向。
 */
public class YawAction extends LivingAction {
    private final FVSdk.LivingAction action;
    /** 目标动作方向（1：左，2：右） */
    private final int direction;

    /**
     * Cleared in onReset, so errors do not carry over across reset() on the same instance.
     */
    private int errorCount = 0;
    private int leftCount;
    private int rightCount;

    protected YawAction(FVSdk.SafeMode securityLevel, boolean left) {
        super(securityLevel);
        if (left) {
            action = FVSdk.LivingAction.FVLivingFaceToLeft;
            // 1 and 2 are compared with getPoseResult codes; the other value counts as a conflict.
            direction = 1;
        } else {
            action = FVSdk.LivingAction.FVLivingFaceToRight;
            direction = 2;
        }
        if (securityLevel == FVSdk.SafeMode.FVSafeHighMode) {
            history = new Vector<>(REQUIRED_SAMPLES);
        }
    }

    @Override
    public FVSdk.LivingAction getType() {
        return action;
    }

    @Override
    protected void onReset() {
        // 重置错误计数与左右计数，基类已清空 history 并重置 state
        errorCount = 0;
        leftCount = 0;
        rightCount = 0;
    }

    @Override
    protected boolean measure(FaceGrabber grabber, ImageBuffer image, FaceInfo angle) {
        return grabber.PoseEstimation(image, angle);
    }

    /**
     * 基于姿态估计判定转头动作。
     */
    @Override
    protected boolean check(
            LivingDetector detector,
            FaceGrabber grabber,
            ImageBuffer image,
            FaceInfo angle,
            int screenDirection) {
        boolean completed = false;

        // A set prefetched flag skips a second estimation, and angle is read as prefetch left it.
        if (prefetched || grabber.PoseEstimation(image, angle)) {
            DebugLog.log(TAG, "yaw=%d", angle.yaw);

            // yaw 方向累积：左转（yaw ∈ [2,4]）与右转（yaw ∈ [5,7]）计数，
            // 出现反向时两者清零重新计数
            if (angle.yaw >= 2 && angle.yaw <= 4) {
                // A left-range frame that arrives right after right-range frames clears both
                // counts and is not counted itself, so the new run starts at the next frame.
                if (rightCount > 0) {
                    leftCount = 0;
                    rightCount = 0;
                    return false;
                }
                // Example: yaw 3, 4, 2 gives leftCount 1, 2, 3. The first two frames return false
                // and the third falls through to the direction step.
                ++leftCount;
                if (leftCount < 3) {
                    return false;
                }
            } else if (angle.yaw >= 5 && angle.yaw <= 7) {
                if (leftCount > 0) {
                    leftCount = 0;
                    rightCount = 0;
                    return false;
                }
                ++rightCount;
                if (rightCount < 3) {
                    return false;
                }
            } else if (leftCount > 0 || rightCount > 0) {
                // 中间帧或其他帧，重置左右计数
                leftCount = 0;
                rightCount = 0;
            }

            // 计算当前 yaw 方向状态
            int dir = LivingDetector.getPoseResult(angle, mode);
            DebugLog.log(TAG, "yaw dir:%d", dir);

            if (dir != 0) {
                boolean hit = dir == direction;
                // 方向冲突：当前方向与目标方向不匹配，但检测到了其他方向（非静止），累计错误
                if (!hit && (dir == 1 || dir == 2)) {
                    DebugLog.log(TAG, "yaw=%d,direction=%d", angle.yaw, direction);
                    // A matching frame never lowers errorCount, so conflicts add up across frames.
                    // The first two conflicts only log and return false, and the third throws.
                    if (++errorCount > 2) {
                        throw new PoseInterruptedException("Interrupted for yaw direction");
                    }
                }

                completed = hit;
            }
        }

        return completed;
    }
}
