// Stand-in for Google App Invites' invitation result (play-services-appinvite; see AppInvite).
package com.google.android.gms.appinvite;

import android.content.Intent;

import com.google.android.gms.common.api.Result;

public interface AppInviteInvitationResult extends Result {
    Intent getInvitationIntent();
}
