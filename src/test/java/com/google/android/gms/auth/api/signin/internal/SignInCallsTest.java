/*
 * Exercises the internal sign-in calls, the sign-in loader, the account callback adapter and the
 * SMS result stub under Robolectric, checking the result or exception each produces on its failure
 * paths. The tests share no objects. The SMS test reuses one Parcel for three cases, so it must
 * rewind and clear it between them.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.os.BadParcelableException;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AccountCallbackAdapter;
import unnamed.AccountResult;
import unnamed.AccountResultCallback;
import unnamed.AnyApiClient;
import unnamed.ApiClientImpl;
import unnamed.CallResult;
import unnamed.PluginCallback;
import unnamed.SmsRetrieverResultStub;
import unnamed.StatusCodes;

@RunWith(RobolectricTestRunner.class)
public class SignInCallsTest {

    @Test
    public void signOutAndRevokeFailWithTheClientStatusAndSignInThrows() {
        ApiClientImpl client = new ApiClientImpl(RuntimeEnvironment.getApplication());
        // Signing out and revoking both complete with the shared API_UNAVAILABLE instance, so
        // identity is asserted rather than equality.
        zbd api = new zbd();
        assertSame(StatusCodes.API_UNAVAILABLE, api.signOut(client).await());
        assertSame(StatusCodes.API_UNAVAILABLE, api.revokeAccess(client).await());
        // A null intent yields a result whose status is INTERNAL_ERROR rather than an exception.
        assertEquals(StatusCodes.INTERNAL_ERROR, api.getSignInResultFromIntent(null).getStatus());
        try {
            api.getSignInIntent(client);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // setResult casts its argument, so passing a plain String must fail with
            // ClassCastException.
            new zbi(client).setResult("not a result");
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void loaderReturnsOnceCompletedAndRefusesClients() {
        // With an empty client set and onComplete already called, loadInBackground must return
        // null without waiting. The 4-second bound on the measured nanoseconds catches a call that
        // blocks instead.
        zbc loader = new zbc(RuntimeEnvironment.getApplication(), Collections.emptySet());
        loader.onComplete();
        long start = System.nanoTime();
        assertNull(loader.loadInBackground());
        assertTrue(System.nanoTime() - start < 4_000_000_000L);
        // A single client in the set makes loadInBackground throw instead of returning.
        zbc withClient = new zbc(RuntimeEnvironment.getApplication(),
                Collections.singleton(new ApiClientImpl(null)));
        try {
            withClient.loadInBackground();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    /**
     * Builds a bare callback whose failure result is the Status itself and whose doExecute does
     * nothing, so only the adapter under test can complete it.
     */
    private static AccountResultCallback accountCall() {
        return new AccountResultCallback(com.google.android.gms.auth.api.Auth.PROXY_API, null) {
            @Override
            public CallResult createFailedResult(Status status) {
                return status;
            }

            @Override
            public void doExecute(AnyApiClient client) {
            }
        };
    }

    @Test
    public void accountCallbackMapsNullAccountToFailureAndRefusesOtherKind() {
        AccountResultCallback none = accountCall();
        // Kind 0 with a null account completes the callback with the FAILURE status.
        new AccountCallbackAdapter(0, none).zzb(null);
        assertSame(StatusCodes.FAILURE, none.await().getStatus());
        AccountResultCallback added = accountCall();
        Account account = new Account("a@b.c", "com.google");
        // A real account completes it with Status.q and keeps that same Account object on the
        // result.
        new AccountCallbackAdapter(0, added).zzb(account);
        assertSame(Status.q, added.await().getStatus());
        assertSame(account, ((AccountResult) added.await()).account);
        try {
            // Kind 1 is refused with UnsupportedOperationException even when given an account.
            new AccountCallbackAdapter(1, accountCall()).zzb(account);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void smsResultStubCompletesTheCallbackFromTheParcel() {
        PluginCallback ok = new PluginCallback();
        // The leading int 1 is the layout the stub accepts, as the third case shows a leading 0 is
        // rejected. The position is rewound after writing so the stub reads from the start.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        new Status(0, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SmsRetrieverResultStub stub = new SmsRetrieverResultStub(0, ok);
        // Transaction code 1 is handled and returns true, and status code 0 completes the callback
        // with no exception.
        assertTrue(stub.dispatchTransaction(1, parcel));
        assertTrue(ok.complete);
        assertNull(ok.exception);
        // Any other transaction code, here 2, is not handled and returns false.
        assertFalse(stub.dispatchTransaction(2, parcel));

        PluginCallback failed = new PluginCallback();
        // Rewinds and empties the parcel so the second case reads fresh data instead of data
        // appended after the first.
        parcel.setDataPosition(0);
        parcel.setDataSize(0);
        parcel.writeInt(1);
        new Status(17, "API_UNAVAILABLE").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // A non-zero status code such as 17 completes the callback with an ApiException carrying
        // that same code.
        new SmsRetrieverResultStub(1, failed).dispatchTransaction(1, parcel);
        assertEquals(17, ((ApiException) failed.exception).status.statusCode);

        parcel.setDataPosition(0);
        parcel.setDataSize(0);
        // A leading 0 in place of 1 makes the stub throw BadParcelableException instead of
        // completing the callback.
        parcel.writeInt(0);
        parcel.writeInt(5);
        parcel.setDataPosition(0);
        try {
            new SmsRetrieverResultStub(0, new PluginCallback()).dispatchTransaction(1, parcel);
            fail();
        } catch (BadParcelableException expected) {
        }
        // Returns the pooled parcel once no case needs it.
        parcel.recycle();
    }
}
