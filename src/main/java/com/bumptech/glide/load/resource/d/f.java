/*
 * Plays an animated image frame by frame: e() asks the request builder for the next bitmap, target
 * a_2 holds it and posts message 1 for its due time, and callback c passes it to a(a_2). That
 * method swaps it in as g, reports its index to the frame callback and starts the next load. Flag
 * d marks running, e a load in flight and h a cleared player, so only one load is started at a
 * time and frames no longer shown are sent as message 2 to l.a.
 */
package com.bumptech.glide.load.resource.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.h_2;
import com.bumptech.glide.l;
import com.bumptech.glide.load.b.c_2;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.UUID;

class f {
    private final b_2 a;
    private a_2 g;
    private final com.bumptech.glide.b.a_2 b;
    private final Handler c;
    private boolean h;
    private boolean e;
    private boolean d = false;
    private h_2<com.bumptech.glide.b.a_2, com.bumptech.glide.b.a_2, Bitmap, Bitmap> f_3;

    public f(Context context, b_2 frameCallback, com.bumptech.glide.b.a_2 gifDecoder, int width, int height) {
        this(frameCallback, gifDecoder, null, a(context, gifDecoder, width, height, l.b(context).c()));
    }

    f(b_2 frameCallback, com.bumptech.glide.b.a_2 gifDecoder, Handler handler, h_2<com.bumptech.glide.b.a_2, com.bumptech.glide.b.a_2, Bitmap, Bitmap> requestBuilder) {
        this.e = false;
        Handler handler2 = handler == null ? new Handler(Looper.getMainLooper(), new c()) : handler;
        this.a = frameCallback;
        this.b = gifDecoder;
        this.c = handler2;
        this.f_3 = requestBuilder;
    }

    public void a(com.bumptech.glide.load.g<Bitmap> transformation) {
        if (transformation == null) {
            throw new NullPointerException("Transformation must not be null");
        }
        this.f_3 = this.f_3.b(new com.bumptech.glide.load.g[]{transformation});
    }

    /**
     * Clears h so frames arriving after an earlier c() are shown again, and starts a load only
     * when not already running, so repeated calls don't queue extra loads.
     */
    public void a() {
        if (!this.d) {
            this.d = true;
            this.h = false;
            e();
        }
    }

    public void b() {
        this.d = false;
    }

    /**
     * Stops further loads and hands the shown frame to l.a; setting h makes any frame still in
     * flight go to l.a on arrival instead of being shown.
     */
    public void c() {
        b();
        if (this.g != null) {
            l.a(this.g);
            this.g = null;
        }
        this.h = true;
    }

    public Bitmap d() {
        return this.g != null ? this.g.a() : null;
    }

    private static h_2<com.bumptech.glide.b.a_2, com.bumptech.glide.b.a_2, Bitmap, Bitmap> a(Context context, com.bumptech.glide.b.a_2 gifDecoder, int width, int height, com.bumptech.glide.load.b.a.c bitmapPool) {
        h frameTransformation = new h(bitmapPool);
        g frameModelLoader = new g();
        com.bumptech.glide.load.b_2 encoder = com.bumptech.glide.load.resource.b_2.b();
        return l.c(context).a(frameModelLoader, com.bumptech.glide.b.a_2.class).a(gifDecoder).a(Bitmap.class).b(encoder).f(frameTransformation).b(true).b(c_2.NONE).b(width, height);
    }

    /**
     * Does nothing while paused or while a load is pending. The due time is the current uptime
     * plus this.b.f(), e.g. uptime 10000 plus 100 schedules delivery at 10100. A fresh d signature
     * keeps each frame request distinct from earlier ones.
     */
    private void e() {
        if (this.d && !this.e) {
            this.e = true;
            this.b.e();
            long uptimeMillis = SystemClock.uptimeMillis() + this.b.f();
            a_2 frameTarget = new a_2(this.c, this.b.h(), uptimeMillis);
            this.f_3.b(new d()).b(frameTarget);
        }
    }

    /**
     * Runs on the handler thread through message 1. The previous frame goes to l.a only after g
     * points to the new one, and then clearing e lets e() start the next load.
     */
    void a(a_2 frameTarget) {
        if (this.h) {
            this.c.obtainMessage(2, frameTarget).sendToTarget();
            return;
        }
        a_2 previousFrame = this.g;
        this.g = frameTarget;
        this.a.b(frameTarget.c);
        if (previousFrame != null) {
            this.c.obtainMessage(2, previousFrame).sendToTarget();
        }
        this.e = false;
        e();
    }

    /**
     * Signature key whose equality and hash rest only on its UUID, so each no-arg instance
     * compares unequal to every other.
     */
    static class d implements com.bumptech.glide.load.c_2 {
        private final UUID b;

        public d() {
            this(UUID.randomUUID());
        }

        d(UUID uuid) {
            this.b = uuid;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof d) {
                return ((d) obj).b.equals(this.b);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.b.hashCode();
        }

        @Override
        public void a(MessageDigest messageDigest) throws UnsupportedEncodingException {
            throw new UnsupportedOperationException("Not implemented");
        }
    }

    // Message 1 delivers a loaded frame, message 2 clears a frame that is no longer shown.
    private class c implements Handler.Callback {
        public static final int a = 1;
        public static final int b = 2;

        @Override
        public boolean handleMessage(Message message) {
            // Returns true only for message 1; message 2 still reaches l.a but is reported as
            // unhandled.
            boolean z = true;
            if (message.what == 1) {
                a_2 frameTarget = (a_2) message.obj;
                f.this.a(frameTarget);
            } else {
                z = false;
                if (message.what == 2) {
                    l.a((a_2) message.obj);
                }
            }
            return z;
        }
    }

    /**
     * Frame target carrying frame index c and due time d. When its bitmap arrives it is kept in e
     * and message 1 is scheduled for time d rather than posted at once, which paces playback.
     */
    static class a_2 extends com.bumptech.glide.f.b.j {
        private final Handler b;
        private final int c;
        private Bitmap e;
        private final long d;

        @Override
        public void onResourceReady(Object obj, com.bumptech.glide.f.a.c animation) {
            a((Bitmap) obj, animation);
        }

        public a_2(Handler handler, int index, long targetTime) {
            this.b = handler;
            this.c = index;
            this.d = targetTime;
        }

        public Bitmap a() {
            return this.e;
        }

        public void a(Bitmap bitmap, com.bumptech.glide.f.a.c<? super Bitmap> animation) {
            this.e = bitmap;
            Message obtainMessage = this.b.obtainMessage(1, this);
            this.b.sendMessageAtTime(obtainMessage, this.d);
        }
    }

    public interface b_2 {
        void b(int frameIndex);
    }
}
