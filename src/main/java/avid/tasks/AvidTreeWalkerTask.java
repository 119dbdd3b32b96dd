/*
 * When a() is non-null, it sends a() an empty message with code 0 and posts b() to a() to run 200
 * ms later.
 */
package avid.tasks;

import com.integralads.avid.library.mopub.AvidTreeWalker;

public final class AvidTreeWalkerTask implements Runnable {

    @Override
    public void run() {
        if (AvidTreeWalker.a() != null) {
            AvidTreeWalker.a().sendEmptyMessage(0);
            AvidTreeWalker.a().postDelayed(AvidTreeWalker.b(), 200);
        }
    }
}
