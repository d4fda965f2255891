/*
 * Remote configuration access. Feature switches, an API secret, the app version and notices are
 * read through suspend methods, where the Continuation parameter is the Kotlin suspend signature
 * seen from Java. fetchAndActivate reports a refresh as a Flow of Result values.
 */
package app.cosmetics.data;

import app.cosmetics.result.Result;

import com.mivivia.cosmetics.data.model.AppVersionApiModel;
import com.mivivia.cosmetics.data.model.NoticeApiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RemoteConfigRepository {

    Object isSupportNaverShoppingSearch(Continuation<? super Boolean> continuation);

    Object isSupportGoogleSearch(Continuation<? super Boolean> continuation);

    Flow<Result<Boolean>> fetchAndActivate();

    Object getNaverApiSecret(Continuation<? super String> continuation);

    Object getAppVersion(Continuation<? super AppVersionApiModel> continuation);

    Object getNotices(Continuation<? super List<NoticeApiModel>> continuation);

    Object isSupportHotDeal(Continuation<? super Boolean> continuation);
}
