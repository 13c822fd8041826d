/*
 * Runs user-profile database operations in coroutines on the given scope and reports back through
 * a callback. Every method follows the same path: launch on the scope, make one call on the DAO
 * from getAppDesignDao, then use launchOnMain to invoke the callback with no value, the active
 * profile or the full profile list. Separate calls are launched independently, so nothing here
 * orders one call's database work against another's. A caller that needs a write to land before a
 * read should start the read from the write's callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * No dispatcher is passed to launch, so the scope's own context decides which thread runs the DAO
 * calls.
 */
class UserProfileDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {


    fun deleteProfiles(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getAppDesignDao().getConnectionProfileDelete()
            // The callback is posted only after the DAO call returns; if that call throws, the
            // exception leaves the coroutine first and the callback never runs.
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun getActivateProfile(onDbOperation: (UserProfileModel?) -> Unit) {
        scope.launch {
            // The DAO result is nullable and goes to the callback unchanged, so callers must
            // handle a null profile.
            val activeProfile =
                psDatabase.getAppDesignDao().getActivateUserProfile()
            launchOnMain {
                onDbOperation.invoke(activeProfile)
            }
        }
    }

    fun getProfiles(onDbOperation: (List<UserProfileModel>) -> Unit) {
        scope.launch {
            val profileList =
                psDatabase.getAppDesignDao().getUserProfileAll()
            launchOnMain {
                onDbOperation.invoke(profileList)
            }
        }
    }

    fun insert(
        mediaMUserProfileModel: UserProfileModel,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.getAppDesignDao().insertUserProfile(mediaMUserProfileModel)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun renameProfile(
        profileName: String,
        profileId: String?,
        uId: Long,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // profileId may be null; it is forwarded together with uId as given, with no check
            // here.
            psDatabase.getAppDesignDao().upsertRenamedProfile(
                profileName,
                profileId,
                uId,
            )
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun setActivateProfile(uId: Long, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getAppDesignDao().upsertActivateUserProfile(uId)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun update(
        mediaMUserProfileModel: UserProfileModel,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.getAppDesignDao().updateUserProfile(mediaMUserProfileModel)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun updateList(
        mediaMUserProfileModelList: List<UserProfileModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // This calls upsertUserProfileList, while upsertList below calls the DAO's upsertList,
            // so the two list methods use different DAO paths.
            psDatabase.getAppDesignDao().upsertUserProfileList(mediaMUserProfileModelList)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun upsertList(mediaMUserProfileModelList: List<UserProfileModel>, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getAppDesignDao().upsertList(mediaMUserProfileModelList)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

}
