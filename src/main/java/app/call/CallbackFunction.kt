/*
 * Most of these shared lambdas do nothing; six of the nine have empty bodies. Only
 * characterListUpdater has real work: it copies incoming FakeCallData into the AdFlags lists. The
 * two Dialog-receiver lambdas dismiss their dialog.
 */
package app.call

import android.app.Dialog
import android.util.Log
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharactersModel
import com.elnovik.fakecall.fakechat.prankcall.classes.models.FakeCallData
import com.elnovik.fakecall.fakechat.prankcall.classes.models.MessageModel
import androidx.activity.OnBackPressedCallback

object CallbackFunction {

    val unitBooleanAction: (Boolean) -> Unit = { }

    /**
     * A null list leaves all AdFlags lists untouched. Otherwise fakeCallDataList is replaced and
     * dataList accumulates every data entry. For example, two FakeCallData with 2 and 3 entries
     * give a dataList of 5.
     */
    val characterListUpdater: (List<FakeCallData>?) -> Unit = { characterList ->
        if (characterList != null) {
            AdFlags.fakeCallDataList.clear()
            AdFlags.fakeCallDataList.addAll(characterList)
            AdFlags.dataList.clear()
            for (data in AdFlags.fakeCallDataList) {
                AdFlags.dataList.addAll(data.data)
                // charactersList is cleared and rebuilt from the whole accumulated dataList on
                // each outer pass, so after the last pass it holds one CharactersModel per entry,
                // 5 in the example above.
                AdFlags.charactersList.clear()
                for (item in AdFlags.dataList) {
                    AdFlags.charactersList.add(
                        CharactersModel(
                            item.image_url,
                            item.name,
                            item.is_ad,
                            item.is_premium
                        )
                    )
                }
            }
            Log.i("mainFragmentLogs", "Data in List: ${AdFlags.fakeCallDataList}")
        }
    }

    val secondUnitBooleanAction: (Boolean) -> Unit = { }

    val messageConsumer: (MessageModel) -> Unit = { }

    val backPressedAction: OnBackPressedCallback.() -> Unit = { }

    val backPressedAction2: OnBackPressedCallback.() -> Unit = { }

    /**
     * Both premium lambdas run with the Dialog as receiver, so dismiss() closes whichever dialog
     * they are invoked on.
     */
    val fakeCallPremium: Dialog.() -> Unit = { dismiss() }

    val messagePremium: Dialog.() -> Unit = { dismiss() }

    val onResumeCallback: androidx.activity.OnBackPressedCallback.() -> Unit = { }
}
