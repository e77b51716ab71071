// Stand-in for Mob SecVerify (com.mob.secverify, not served by any registry here): the outcome of pre-fetching the carrier number.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public interface PreVerifyCallback {
    void onComplete(Void data);

    void onFailure(VerifyException e);
}
