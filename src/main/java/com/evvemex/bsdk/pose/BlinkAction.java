/*
 * Decides whether a blink action is complete from the per-frame codes returned by
 * FaceGrabber.BlinkDetection. measure stores one code in lastBlink for the prefetch path. check
 * uses that stored code, or detects afresh when nothing was prefetched, and resets lastBlink to -1
 * every time. In low mode a single open-eye frame passes. In the other modes the codes build up in
 * a 20-slot window whose middle 18 entries are counted against per-mode thresholds, and on failure
 * the window slides by one.
 */
package com.evvemex.bsdk.pose;

import com.evvemex.capture.FVSdk;
import com.evvemex.capture.LivingDetector;
import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.ImageBuffer;

import java.util.Vector;

/**
 * 眨眼动作检测器，使用滑动窗口分析眨眼检测结果序列。
 * <p>
 * 高安全模式：窗口首帧与当前帧均为 BLINKED，且需满足各状态的最小帧数。
 * 中安全模式：同上，BLINKED 的最小帧数要求更低。
 * 低安全模式：当前帧结果为 NOT_BLINKED 即通过。
 * <p>
 * 缓存 measure() 的检测结果，后续 check() 调用时复用缓存值
 * （lastBlink 在 check 中读取后置 -1），避免重复检测。
 */
public class BlinkAction extends LivingAction {
    public static final int NOT_BLINKED = 0;
    public static final int BLINKED = 1;
    public static final int UNDETECTED = -1;

    /**
     * The window holds 20 codes. Scanning indices 1 to SCAN_LIMIT-1 covers the 18 entries between
     * the oldest code and the newest, which is the current frame.
     */
    private static final int HISTORY_SIZE = 20;
    private static final int SCAN_LIMIT = 19;

    private Vector<Integer> blinkHistory = new Vector<>(HISTORY_SIZE);
    /**
     * Holds the code from the last measure until check reads it; -1 is the same value as
     * UNDETECTED.
     */
    private int lastBlink = -1;

    protected BlinkAction(FVSdk.SafeMode securityLevel) {
        super(securityLevel);
    }

    @Override
    public FVSdk.LivingAction getType() {
        return FVSdk.LivingAction.FVLivingBlink;
    }

    @Override
    protected void onReset() {
        lastBlink = -1;
        blinkHistory.removeAllElements();
    }

    @Override
    public boolean measure(FaceGrabber grabber, ImageBuffer image, FaceInfo angle) {
        lastBlink = grabber.BlinkDetection(image, angle);
        return true;
    }

    /**
     * 基于缓存或新测量的 blink 状态判定动作完成。
     */
    @Override
    public boolean check(
            LivingDetector detector,
            FaceGrabber grabber,
            ImageBuffer image,
            FaceInfo angle,
            int screenDirection) {
        boolean completed = false;

        int blink = prefetched ? lastBlink : grabber.BlinkDetection(image, angle);
        // Resetting right after the read means getLastBlink returns -1 after any check until
        // measure runs again.
        lastBlink = -1;

        if (mode == FVSdk.SafeMode.FVSafeLowMode) {
            completed = blink == NOT_BLINKED;
        } else {
            // The current code is appended last, so once the window is full it sits at index 19.
            // It is judged through blink rather than by the scan.
            blinkHistory.add(blink);

            if (blinkHistory.size() == HISTORY_SIZE) {
                int undetected = 0;
                int openCount = 0;
                int closedCount = 0;

                // 扫描窗口中间部分（跳过首帧与末帧），统计各状态帧数
                for (int i = 1; i < SCAN_LIMIT; ++i) {
                    // Codes other than -1, 0 and 1 match no case and are not added to any of the
                    // three totals.
                    switch (blinkHistory.elementAt(i)) {
                        case UNDETECTED:
                            ++undetected;
                            break;
                        case NOT_BLINKED:
                            ++openCount;
                            break;
                        case BLINKED:
                            ++closedCount;
                            break;
                    }
                }

                // Example: take a full window with BLINKED first and last, and middle entries of 6
                // BLINKED, 10 NOT_BLINKED and 2 UNDETECTED. It passes both high (6 >= 5) and
                // medium. With 4 BLINKED, 12 NOT_BLINKED and 2 UNDETECTED it passes medium but not
                // high.
                if (mode == FVSdk.SafeMode.FVSafeHighMode) {
                    // 高安全：NOT_BLINKED 至少2帧、BLINKED 至少5帧、未检测不超过4帧，首帧与当前帧均为 BLINKED
                    if (blink == BLINKED
                            && blinkHistory.firstElement() == BLINKED
                            && openCount >= 2
                            && closedCount >= 5
                            && undetected <= 4
                    ) {
                        completed = true;
                    }
                } else if (mode == FVSdk.SafeMode.FVSafeMediumMode) {
                    // 中安全：NOT_BLINKED 至少2帧、BLINKED 至少3帧、未检测不超过4帧，首帧与当前帧均为 BLINKED
                    if (blink == BLINKED
                            && blinkHistory.firstElement() == BLINKED
                            && openCount >= 2
                            && closedCount >= 3
                            && undetected <= 4
                    ) {
                        completed = true;
                    }
                } else if (mode == FVSdk.SafeMode.FVSafeLowMode) {
                    // 低安全：NOT_BLINKED 至少2帧即通过
                    if (openCount >= 2) {
                        completed = true;
                    }
                }

                // 未通过：丢弃最早帧继续滑动窗口
                if (!completed) {
                    // Dropping index 0 leaves 19 entries. The next check refills the window to 20
                    // and judges it again, so each later frame moves the window by one step.
                    blinkHistory.removeElementAt(0);
                }
            }
        }

        return completed;
    }

    /** 获取最近一次检测到的眨眼状态（UNDETECTED/NOT_BLINKED/BLINKED） */
    public int getLastBlink() {
        // After a check this is -1; it holds a real code only between a measure and the next
        // check.
        return lastBlink;
    }
}
