package com.dalrotia.client.ui.module_province.wengao

import android.view.View
import android.widget.Toast
import com.brineno.guanhuaiclient.entity.CreateTextData
import com.brineno.guanhuaiclient.entity.OtherFile
import com.brineno.guanhuaiclient.entity.SuccessData
import com.dalrotia.client.databinding.NewWengaoLayoutBinding
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

class NewWenGaoActivity {
    /**
     * Deletes the current text after the user confirms; the activity closes only on code 0, and a
     * failed delete shows nothing.
     */
    class DeleteConfirmListener(private val activity: NewWenGaoActivity) : PopConfirmListener {
        override fun onConfirm() {
            activity.mPresenter?.deleteText(activity.url, activity.cbToken, activity.appId, activity.textId) { mData ->
                if (mData.code == 0) {
                    activity.finish()
                }
            }
        }

        override fun onCancel() {
            // Do nothing
        }
    }

    /**
     * The anonymous subclass keeps the generic list type at runtime, so JSON can be read as
     * List<OtherFile?>.
     */
    class OtherFileListType : com.google.common.reflect.TypeToken<List<OtherFile?>?>()

    class JsonUtils {
        class FromJsonType : com.google.common.reflect.TypeToken<Any?>()
    }

    /**
     * Handles the reply to creating a new text: on success it sends the new text to review, so the
     * activity closes only after both calls succeed.
     */
    private class TextCreatedHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(p1: CreateTextData?): kotlin.Any? {
            // A null reply throws here through the non-null assertion instead of showing a toast.
            return if (p1!!.code == 0) {
                // Uses the id returned by the creation reply, not activity.textId, because the
                // text has only just been created.
                activity.mPresenter?.submitTextToReview(activity.url, activity.cbToken, activity.appId, p1.data.id.toString()) {
                    if (it.code == 0) {
                        Toast.makeText(activity, "已提交", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
                    }
                    // The loading dialog is dismissed on both outcomes of the review call; on
                    // success the activity has already been asked to finish.
                    activity.asLoading.dismiss()
                }
            } else {
                Toast.makeText(activity, p1.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }

    /**
     * Switches the screen from read-only to editable once the server reports code 0, and rebinds
     * the submit button to save changes.
     */
    private class TextEditEnabler(private val binding: NewWengaoLayoutBinding, private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<SuccessData?, kotlin.Any?> {
        override fun invoke(p1: SuccessData?): kotlin.Any? {
            return if (p1!!.code == 0) {
                // Editing is unlocked only when both the title and the column already hold text;
                // otherwise a toast asks for them and every field stays locked.
                if (binding.titleEt.text.isNotEmpty() && binding.columnText.text.isNotEmpty()) {
                    binding.btnSubmit.text = "保存"

                    binding.columnText.isEnabled = true
                    binding.type.isEnabled = true

                    // Passing false here unlocks the field; the helper's name says the text colour
                    // stays the same either way.
                    activity.setDisabledButKeepColor(binding.titleEt, false)
                    binding.showDate.isEnabled = true
                    activity.setDisabledButKeepColor(binding.word, false)
                    activity.setDisabledButKeepColor(binding.editorEt, false)
                    activity.setDisabledButKeepColor(binding.authorName, false)
                    activity.setDisabledButKeepColor(binding.reporterName, false)
                    activity.setDisabledButKeepColor(binding.photographerName, false)
                    binding.editor.isEnabled = true

                    binding.tableOne.visibility = View.VISIBLE
                    binding.tableTwo.visibility = View.VISIBLE

                    // Replaces any earlier click listener, so from now on the button updates the
                    // existing text instead of submitting it.
                    binding.btnSubmit.setOnClickListener {
                        activity.asLoading.show()

                        val mParam = activity.binding
                        activity.mPresenter?.updateText(activity.url, activity.cbToken, activity.param) { CreateTextData ->
                            if (CreateTextData.code == 0) {
                                Toast.makeText(activity, "已保存", Toast.LENGTH_SHORT).show()
                                activity.asLoading.dismiss()
                            } else {
                                Toast.makeText(activity, CreateTextData.msg, Toast.LENGTH_SHORT).show()
                                activity.asLoading.dismiss()
                            }

                            // Runs after every update reply, whether it succeeded or failed.
                            activity.mPresenter?.deleteRedis(activity.url, activity.cbToken, activity.appId, activity.textId)
                        }
                    }
                } else {
                    Toast.makeText(activity, "请输入推送栏目和标题", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, p1.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Saves first, then submits activity.textId to review; the review call is made only if the
     * save returned code 0.
     */
    private class TextReviewHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(p1: CreateTextData?): kotlin.Any? {
            return if (p1!!.code == 0) {
                activity.mPresenter?.submitTextToReview(activity.url, activity.cbToken, activity.appId, activity.textId) {
                    if (it.code == 0) {
                        Toast.makeText(activity, "已提交", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
                    }
                    activity.asLoading.dismiss()
                }
            } else {
                Toast.makeText(activity, p1.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }


    /**
     * Closes the activity only on a successful save; on failure it stays open with its input, so
     * the user can try again.
     */
    private class TextSavedHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(p1: CreateTextData?): kotlin.Any? {
            return if (p1!!.code == 0) {
                Toast.makeText(activity, "已保存", Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
                activity.finish()
            } else {
                Toast.makeText(activity, p1.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }

    private class TextSavedCloser(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(p1: CreateTextData?): kotlin.Any? {
            return if (p1!!.code == 0) {
                Toast.makeText(activity, "已保存", Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
                activity.finish()
            } else {
                Toast.makeText(activity, p1.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }

    private class TextUpdatedHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(p1: CreateTextData?): kotlin.Any? {
            return if (p1!!.code == 0) {
                Toast.makeText(activity, "已保存", Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
                activity.finish()
            } else {
                Toast.makeText(activity, p1.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }

    private class TextSubmitHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(p1: CreateTextData?): kotlin.Any? {
            return if (p1!!.code == 0) {
                activity.mPresenter?.submitTextToReview(activity.url, activity.cbToken, activity.appId, activity.textId) {
                    if (it.code == 0) {
                        Toast.makeText(activity, "已提交", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
                    }
                    activity.asLoading.dismiss()
                }
            } else {
                Toast.makeText(activity, p1.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }
}
