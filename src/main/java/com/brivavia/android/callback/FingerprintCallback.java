/*
 * Reports a fingerprint load's result: the filled shared store on success, or an exception.
 */
package com.brivavia.android.callback;

import com.brivavia.android.model.FingerprintException;
import com.brivavia.android.session.FingerprintStore;

public interface FingerprintCallback {
     void onSuccess(FingerprintStore fingerprintStore);
     void onError(FingerprintException fe);
}
