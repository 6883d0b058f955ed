/*
 * Shows a report form for one generated image and sends the chosen reason through
 * ProgressViewModel.feedBack with the user's token. Five rows act as one single-choice group. Rows
 * one to four write a fixed reason into the request and lock the text field. Row five unlocks the
 * field and uses the typed text as the reason. All listeners share one FeedBackReq built in
 * initViews, which carries the image URL, and the isChecked flag decides whether Submit sends the
 * report or shows a toast.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.Toast

import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.FeedBackReq
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogReportBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.viewmodel.ProgressViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common

class DialogFeedBack(
     var context: Activity,
    private val viewModel: ProgressViewModel,
    private val imageUrl: String
) : BaseDialog<DialogReportBinding>(context) {
    /**
     * Lazy, so binding is read only on the first row click, after the view exists. The order must
     * match rows one to five, because each row passes its own box to checkOnly.
     */
    private val listCheckBox by lazy {
        arrayListOf(binding.checkbox1, binding.checkbox2, binding.checkbox3, binding.checkbox4, binding.checkbox5)
    }

        /**
         * Set to true when a reason is picked. Submit sends only when it is true.
         */
        private var isChecked: Boolean = false
    /**
     * Gives plain radio buttons single-choice behaviour by comparing each one to view. For
     * example, passing checkbox3 leaves only the third box checked and clears the other four.
     */
    private fun checkOnly(view: RadioButton, list: ArrayList<RadioButton>) {
        list.forEach {
            it.isChecked = it == view

        }
    }



    override fun getViewBinding(): DialogReportBinding =
        DialogReportBinding.inflate(layoutInflater)

    override fun initViews() {
        // Every handler below writes into this one object, so whatever content was set last is
        // what Submit sends.
        val feedBack = FeedBackReq()
        feedBack.imageUrl = imageUrl
        binding.edtInputFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               // Typed text becomes the content only while row five is selected. The other rows
               // disable the field, so nothing can be typed while a preset reason is chosen.
               if(binding.checkbox5.isChecked && s.toString().isNotEmpty()){
                   binding.btnSubmit.isClickable = true
                   binding.btnSubmit.setBackgroundResource(R.drawable.bg_get_new_lock)
                   feedBack.content = binding.edtInputFeedback.text.toString()
                   isChecked = true
               }else{
                   // An emptied field makes Submit unclickable and switches it to the disabled
                   // background.
                   binding.btnSubmit.isClickable = false
                   binding.btnSubmit.setBackgroundResource(R.drawable.bg_select_disable)
               }
            }


            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Preset row: stores a fixed reason, checks only its own box and disables the field, so
        // typed text can't replace the reason.
        binding.linearLayout.setOnClickListener {
            binding.btnSubmit.isClickable = true
            feedBack.content = "Violence or harmful content"
            checkOnly(binding.checkbox1, listCheckBox)
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_get_new_lock)
            binding.edtInputFeedback.isEnabled = false
            isChecked = true

        }

        binding.linearLayout2.setOnClickListener {
            binding.btnSubmit.isClickable = true
            feedBack.content = "Hateful or abusive content"
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_get_new_lock)
            checkOnly(binding.checkbox2, listCheckBox)
            binding.edtInputFeedback.isEnabled = false
            isChecked = true
        }

        binding.linearLayout3.setOnClickListener {
            binding.btnSubmit.isClickable = true
            feedBack.content = "Misleading or scam"
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_get_new_lock)
            checkOnly(binding.checkbox3, listCheckBox)
            binding.edtInputFeedback.isEnabled = false
            isChecked = true
        }

        binding.linearLayout4.setOnClickListener {
            binding.btnSubmit.isClickable = true
            feedBack.content = "Sexually explicit content"
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_get_new_lock)
            checkOnly(binding.checkbox4, listCheckBox)
            binding.edtInputFeedback.isEnabled = false
            isChecked = true
        }

        binding.linearLayout5.setOnClickListener {
            // Text left over from earlier is reused at once. With an empty field, Submit stays off
            // until the text watcher sees input.
            if (binding.edtInputFeedback.text.isNotEmpty()) {
                binding.btnSubmit.setBackgroundResource(R.drawable.bg_get_new_lock)
                binding.btnSubmit.isClickable = true
                // Replace any previously chosen preset reason with the typed text
                feedBack.content = binding.edtInputFeedback.text.toString()
                isChecked = true
            } else {
                binding.btnSubmit.isClickable = false
                binding.btnSubmit.setBackgroundResource(R.drawable.bg_select_disable)
            }
            checkOnly(binding.checkbox5, listCheckBox)
            binding.edtInputFeedback.isEnabled = true
        }

         // When a reason is set, this sends the shared request and closes the dialog. Otherwise it
         // shows a toast and stays open.
         binding.btnSubmit.setOnClickListener {
            if (isChecked) {
                viewModel.feedBack(Common.getToken(context), feedBack)
                 dismiss()
            } else {
                Toast.makeText(context,context.getString(R.string.please_select_your_reporting_reason), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
