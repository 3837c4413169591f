/*
 * Detects a head shake from pose estimates. check first filters on the raw yaw value: yaw 2 or yaw
 * 5 must hold for three consecutive frames before those frames are used, and both counts are
 * cleared when the other value appears. It then maps the pose through LivingDetector.getPoseResult
 * to a direction code, where 0 is ignored and 3 is the centre, and appends codes to directions.
 * Completion needs a first direction, then a return to the centre, then a different non-centre
 * direction. A different direction seen before any centre discards the sequence.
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
 * 摇头动作检测器，记录方向序列：先朝一个方向，经过中心(3)后出现另一方向即判定完成。
 * <p>
 * yaw 为 2 或 5 时需连续 3 帧才继续判定；两者交替出现时计数清零。
 * 复位(3)前出现不同于首个方向的值时清空序列重新开始。
 * 缓存 measure() 的检测结果，后续 check() 调用时复用缓存值。
 */
public class ShakeAction extends LivingAction {
    /** 单次摇头方向记录栈 */
    private Vector<Integer> directions = new Vector<>();

    /** 已检测到的左转帧数 */
    private int leftCount;

    /** 已检测到的右转帧数 */
    private int rightCount;

    protected ShakeAction(FVSdk.SafeMode securityLevel) {
        super(securityLevel);
    }

    @Override
    public FVSdk.LivingAction getType() {
        return FVSdk.LivingAction.FVLivingShake;
    }

    @Override
    protected void onReset() {
        directions.removeAllElements();
        leftCount = 0;
        rightCount = 0;
    }

    @Override
    protected boolean measure(FaceGrabber grabber, ImageBuffer image, FaceInfo angle) {
        return grabber.PoseEstimation(image, angle);
    }

    /**
     * 基于姿态估计的方向序列判定摇头动作。
     */
    @Override
    protected boolean check(
            LivingDetector detector,
            FaceGrabber grabber,
            ImageBuffer image,
            FaceInfo angle,
            int screenDirection) {
        boolean completed = false;

        if (prefetched || grabber.PoseEstimation(image, angle)) {
            // Example: yaw 2 on three frames gives leftCount 1 and then 2, each returning false,
            // and then 3, which falls through. Further yaw 2 frames keep falling through.
            if (angle.yaw == 2) {
                // 连续左转帧数达到 3 帧才确认，之前有右转计数时两者清零
                if (rightCount > 0) {
                    leftCount = 0;
                    rightCount = 0;
                    return false;
                }
                ++leftCount;
                if (leftCount < 3) {
                    return false;
                }
            } else if (angle.yaw == 5) {
                // 连续右转帧数达到 3 帧才确认，之前有左转计数时两者清零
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

            // 方向序列：空序列时不记录中心(3)；否则记录当前方向，长度达到 3 后判定
            int state = LivingDetector.getPoseResult(angle, mode);
            DebugLog.log(TAG, "shake dir:%d,yaw=%d", state, angle.yaw);
            // Code 0 adds nothing and leaves the sequence as it is.
            if (state == 0) {
                return false;
            }

            if (directions.isEmpty()) {
                // 空序列不以中心状态开始
                if (state != 3) {
                    directions.addElement(state);
                }
            } else {
                // The sequence is judged only from its third entry onward; the first two entries
                // are appended without any check.
                if (directions.size() >= 2) {
                    directions.addElement(state);

                    int base = directions.firstElement();
                    int i;
                    boolean reset = false;

                    // 判定序列：
                    // - 复位(3)前出现不同于首个方向的值 → 清空序列重新开始
                    // - 复位(3)后出现不同于首个方向且非中心的值 → 完成
                    for (i = 1; i < directions.size(); ++i) {
                        int dir = directions.elementAt(i);
                        if (!reset) {
                            if (dir == 3) {
                                reset = true;
                            } else if (dir != base) {
                                break;
                            }
                        } else if (dir != 3 && dir != base) {
                            // 复位后方向变化，完成检测
                            return true;
                        }
                    }

                    // i stops short of the size only after a break, meaning a different direction
                    // appeared before any centre.
                    if (i < directions.size()) {
                        directions.removeAllElements();
                    }
                } else {
                    directions.addElement(state);
                }
            }
        }

        // completed is never set here, so this path returns false; success leaves only through the
        // early return inside the loop.
        return completed;
    }
}
