/*
 * Base state machine and factory for liveness actions. The static create methods map each
 * requested action type to a subclass instance and set its timeoutMs and holdMs. For each frame a
 * caller may call prefetch, which runs the subclass measure and records in prefetched whether it
 * succeeded. The caller then calls evaluate, which runs the subclass check and clears the flag, so
 * check can reuse the prefetched pose. Timing moves through beginPending, beginHold and markDone,
 * while isTimedOut, isHolding and getRemainingMs compare the stored deadlines with the wall clock
 * and refresh remainingMs for display.
 */
package com.evvemex.bsdk.pose;

import com.evvemex.capture.FVSdk;
import com.evvemex.capture.LivingDetector;
import com.evvemex.bsdk.vision.DebugLog;
import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.ImageBuffer;

import java.util.List;
import java.util.Vector;

/**
 * 活体动作状态机基类，管理单个活体动作（眨眼、摇头、转头、微笑、歪头）的生命周期。
 * <p>
 * 每个动作有四种状态：IDLE → PENDING → HOLDING → DONE。
 * PENDING：动作检测中（超时 / 被检测）；HOLDING：检测到后保持确认阶段。
 * <p>
 * 子类必须实现 {@link #getType()}、{@link #measure} 和 {@link #check} 方法，
 * 分别定义动作类型、帧测量逻辑和动作完成判定逻辑。
 */
public abstract class LivingAction {
    /**
     * Shared by all subclasses as the DebugLog tag.
     */
    protected static final String TAG = "FacePose";

    /** 动作完成判定所需的最少历史记录条数 */
    protected static final int REQUIRED_SAMPLES = 3;

    /**
     * Defaults applied by the constructor when no timing is supplied: a 1000 ms hold and a 5000 ms
     * timeout.
     */
    private static final long DEFAULT_INTERVAL_MS = 1000L;
    private static final long DEFAULT_TIMEOUT_MS = 5000L;

    /**
     * Exposed as raw ints through getState; isIdle, isPending, isDone and isHolding compare
     * against these values.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PENDING = 1;
    private static final int STATE_HOLDING = 2;
    private static final int STATE_DONE = 3;

    protected FVSdk.SafeMode mode;
    protected long timeoutMs;            // 动作总超时（ms），等待动作发生的最大时间
    protected long holdMs;               // 动作确认保持时间（ms），检测到动作后需维持的时间
    /**
     * 0 means not yet armed. reset sets it to 0, and the next isTimedOut call arms it.
     */
    protected long deadline;             // 绝对截止时间戳
    protected long holdUntil;            // 保持确认结束的绝对时间戳
    /**
     * Refreshed only by isTimedOut, isHolding, beginPending and beginHold. It goes negative once a
     * deadline has passed.
     */
    protected long remainingMs;          // 当前阶段剩余时间（ms）

    protected int state;                 // 当前状态机状态
    protected boolean enabled;
    protected boolean prefetched;        // 本帧已预获取 measure 结果，跳过重复调用
    /**
     * Stays null unless a subclass creates it; recordDirection needs it to be non-null.
     */
    protected Vector<Integer> history;   // 方向命中历史（高安全模式下使用）

    protected LivingAction(FVSdk.SafeMode securityLevel) {
        mode = securityLevel;
        state = STATE_IDLE;
        holdMs = DEFAULT_INTERVAL_MS;
        timeoutMs = DEFAULT_TIMEOUT_MS;
    }

    /**
     * 使用模板动作的时间参数批量创建动作实例。
     * 每个新动作的 timeout/hold 与模板一致。
     */
    public static LivingAction[] createWithTemplate(
            List<FVSdk.LivingAction> types,
            FVSdk.SafeMode securityLevel,
            LivingAction template) {
        // Null lists leave the constructor defaults in place, and then the template's timeoutMs
        // and holdMs overwrite both fields on each created action.
        LivingAction[] result = createActions(types, securityLevel, null, null);
        if (template != null) {
            for (LivingAction a : result) {
                a.timeoutMs = template.timeoutMs;
                a.holdMs = template.holdMs;
            }
        }
        return result;
    }

    /**
     * 使用统一超时/保持时间批量创建动作实例。
     * timeoutMs 与 holdMs 均为 -1 时保留基类默认值。
     */
    public static LivingAction[] createWithTiming(
            List<FVSdk.LivingAction> types,
            FVSdk.SafeMode securityLevel,
            long timeoutMs,
            long holdMs) {
        LivingAction[] result = createActions(types, securityLevel, null, null);
        // If either value is above -1, both fields are overwritten, so (3000, -1) gives timeoutMs
        // 3000 and holdMs -1. Only when both are -1 are the defaults kept.
        if (timeoutMs > -1 || holdMs > -1) {
            for (LivingAction a : result) {
                a.timeoutMs = timeoutMs;
                a.holdMs = holdMs;
            }
        }
        return result;
    }

    /**
     * 根据动作类型列表创建对应的 LivingAction 实例列表。
     * 未识别的类型返回 null 元素。
     *
     * @param types         动作类型列表
     * @param securityLevel 安全级别
     * @param timeouts      各动作超时时间（可为 null）
     * @param holds         各动作保持时间（可为 null）
     * @return 动作实例数组，长度与 types 相同
     */
    public static LivingAction[] createActions(
            List<FVSdk.LivingAction> types,
            FVSdk.SafeMode securityLevel,
            List<Long> timeouts,
            List<Long> holds) {
        // The array has one slot per requested type, in the same order. timeouts and holds are
        // read by the same index, so each list must have at least as many entries as types.
        LivingAction[] result = new LivingAction[types.size()];
        for (int i = 0; i < result.length; i++) {
            FVSdk.LivingAction type = types.get(i);

            // The left and right variants share YawAction or RollAction and are told apart by the
            // boolean argument.
            if (type == FVSdk.LivingAction.FVLivingBlink) {
                result[i] = new BlinkAction(securityLevel);
            } else if (type == FVSdk.LivingAction.FVLivingFaceToLeft) {
                result[i] = new YawAction(securityLevel, true);
            } else if (type == FVSdk.LivingAction.FVLivingFaceToRight) {
                result[i] = new YawAction(securityLevel, false);
            } else if (type == FVSdk.LivingAction.FVLivingRollToLeft) {
                result[i] = new RollAction(securityLevel, true);
            } else if (type == FVSdk.LivingAction.FVLivingRollToRight) {
                result[i] = new RollAction(securityLevel, false);
            } else if (type == FVSdk.LivingAction.FVLivingShake) {
                result[i] = new ShakeAction(securityLevel);
            } else if (type == FVSdk.LivingAction.FVLivingSmile) {
                result[i] = new SmileAction(securityLevel);
            }

            if (timeouts != null) {
                result[i].timeoutMs = timeouts.get(i);
            }
            if (holds != null) {
                result[i].holdMs = holds.get(i);
            }
        }
        return result;
    }

    /** 获取动作类型 */
    public abstract FVSdk.LivingAction getType();

    /** 子类实现的重置逻辑，由 {@link #reset()} 在基类清理后调用 */
    protected abstract void onReset();

    /**
     * 重置动作状态、清除历史记录、恢复到 IDLE 状态。
     */
    public final void reset() {
        // history exists only for subclasses that created it, hence the null check.
        if (history != null) {
            history.removeAllElements();
        }
        state = STATE_IDLE;
        prefetched = false;
        holdUntil = 0;
        deadline = 0;

        // onReset runs last, after the base fields are cleared, so subclasses only clear their own
        // state.
        onReset();
    }

    /**
     * 预获取当前帧的姿态/眨眼数据，存入子类内部缓存；测得时才标记 prefetched。
     * 后续 {@link #check} 调用可跳过重复检测，直接使用已有数据。
     *
     * @param grabber  人脸抓取器
     * @param image    当前图像缓冲区
     * @param angle    输出参数：姿态角度
     */
    public final void prefetch(FaceGrabber grabber, ImageBuffer image, FaceInfo angle) {
        // The flag is set only when this frame was measured, and stays set until the next
        // evaluate(), which then skips a second detection for the same frame.
        prefetched = measure(grabber, image, angle);
    }

    /** 由子类实现关键帧测量逻辑，返回本帧是否测得 */
    protected abstract boolean measure(FaceGrabber grabber, ImageBuffer image, FaceInfo angle);

    /**
     * 执行动作检测，返回当前帧是否命中动作。
     * check 完成后自动清除 prefetched 标记。
     *
     * @param detector        活体检测器实例
     * @param grabber         人脸抓取器
     * @param image           当前图像缓冲区
     * @param angle           输出参数：姿态角度
     * @param screenDirection 屏幕方向
     * @return 是否命中当前动作
     */
    public final boolean evaluate(LivingDetector detector, FaceGrabber grabber, ImageBuffer image, FaceInfo angle, int screenDirection) {
        // If check throws, the next line is skipped and prefetched keeps its value until reset or
        // the next prefetch.
        boolean result = check(detector, grabber, image, angle, screenDirection);
        prefetched = false;
        return result;
    }

    /** 子类实现的动作检测逻辑 */
    protected abstract boolean check(LivingDetector detector, FaceGrabber grabber, ImageBuffer image, FaceInfo angle, int screenDirection);

    /** 设置本动作的超时时间和保持时间 */
    public void setTiming(long timeoutMs, long newHoldMs) {
        // Takes effect at the next beginPending, beginHold or arming in isTimedOut; deadlines that
        // are already set are not recomputed.
        this.timeoutMs = timeoutMs;
        holdMs = newHoldMs;
    }

    /** 设置动作是否启用 */
    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    /** 获取当前状态机状态 */
    public int getState() {
        return state;
    }

    /** 动作是否处于空闲状态（未开始） */
    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    /** 动作是否处于检测等待状态（等待帧命中） */
    public boolean isPending() {
        return state == STATE_PENDING;
    }

    /** 动作是否已完成（命中并确认后） */
    public boolean isDone() {
        return state == STATE_DONE;
    }

    /**
     * 动作是否处于确认保持状态，且保持时间尚未结束。
     */
    public boolean isHolding() {
        if (state == STATE_HOLDING) {
            // Refreshes remainingMs for the countdown as a side effect. Once holdUntil passes it
            // returns false even though state stays HOLDING.
            remainingMs = holdUntil - System.currentTimeMillis();
            return System.currentTimeMillis() < holdUntil;
        }
        return false;
    }

    /** 动作检测是否已超时（首次调用时设定截止时间） */
    public boolean isTimedOut() {
        // A zero deadline, as after reset, is armed here to timeoutMs from now and reports not
        // timed out; only later calls compare against it. beginPending and beginHold set the
        // deadline directly, so after either of them the first call already compares.
        if (deadline == 0) {
            deadline = System.currentTimeMillis() + timeoutMs;
        } else {
            remainingMs = deadline - System.currentTimeMillis();
            DebugLog.log(TAG, "timeout=%d", timeoutMs);
            return System.currentTimeMillis() > deadline;
        }
        return false;
    }

    /** 获取当前阶段的剩余毫秒数（用于 UI 倒计时显示） */
    public long getRemainingMs() {
        return remainingMs;
    }

    /** 开始动作检测阶段，记录截止时间并设置 PENDING 状态 */
    public void beginPending() {
        state = STATE_PENDING;
        remainingMs = timeoutMs;
        deadline = System.currentTimeMillis() + timeoutMs;
    }

    /** 标记动作为已完成 */
    public void markDone() {
        state = STATE_DONE;
    }

    /**
     * 命中动作后进入确认保持阶段，并重新设定截止时间。
     */
    public void beginHold() {
        state = STATE_HOLDING;
        remainingMs = holdMs;
        holdUntil = System.currentTimeMillis() + holdMs;
        // The deadline is rearmed too, so the full timeoutMs counts again from the start of the
        // hold. Example: a 1000 ms hold and a 5000 ms timeout at time T give holdUntil T+1000 and
        // deadline T+5000.
        deadline = System.currentTimeMillis() + timeoutMs;
    }

    /**
     * 方向记录辅助方法：命中时添加方向 ID，未命中时清空历史。
     * 由子类调用。
     */
    protected void recordDirection(int dir, boolean hit) {
        // history must be non-null here, so only subclasses that created it may call this.
        // Consecutive hits grow the list and a single miss empties it, so its size is the length
        // of the current run of hits.
        if (hit) {
            history.addElement(dir);
        } else if (!history.isEmpty()) {
            history.removeAllElements();
        }
    }
}
