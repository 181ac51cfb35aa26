/*
 * Builds styled, clickable text for three LiveData fields that a view can observe. Each loader
 * copies its source text into a SpannableStringBuilder and attaches a ClickableSpan over the first
 * occurrence of a target substring. If the substring is absent, the text is left plain. The
 * user-terms and privacy-policy texts share linkifyText, whose two links report an event and then
 * run a DiagnosticsReporter action. The agreement text instead gets one link over the stored app
 * name, coloured differently.
 */
package app.ui.consent.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.base.AppContext
import app.viewmodel.BaseViewModel
import app.battery.status.ThemeColors
import app.binding.layout.EventReporter
import app.binding.layout.SdkManager
import app.crash.handler.DiagnosticsReporter
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class PrivacyViewModel : BaseViewModel() {
    val agreementText: MutableLiveData<CharSequence> = MutableLiveData()
    val userTermsText: MutableLiveData<CharSequence> = MutableLiveData()
    val privacyPolicyText: MutableLiveData<CharSequence> = MutableLiveData()

    /**
     * The span target is the app name itself, so it lands on the first match; if the decoded
     * prefix already contains that name, the link sits inside the prefix rather than at the end.
     */
    fun loadAgreementText() {
        val prefix = StringDecoder.decodeString(byteArrayOf(), 145)

        val text = prefix + SdkManager.getAppNameStored()
        val spannableStringBuilder = SpannableStringBuilder(text)
        applyLinkSpan(spannableStringBuilder, SdkManager.getAppNameStored().toString()) {
        }
        // Assigning LiveData.value is only allowed on the main thread, so every loader here must
        // be called from it.
        agreementText.value = spannableStringBuilder
    }

    /**
     * 加载用户协议
     */
    fun loadUserTerms() {
        val rawText = AppContext.instance.getString(
            R.string.m4r
        )

        val spannableStringBuilder = linkifyText(rawText)
        userTermsText.value = spannableStringBuilder
    }

    /**
     * 加载隐私政策
     */
    fun loadPrivacyPolicy() {
        val rawText = AppContext.instance.getString(
            R.string.xtr
        )

        val spannableStringBuilder = linkifyText(rawText)
        privacyPolicyText.value = spannableStringBuilder
    }

    /**
     * 加载所有协议文本
     */
    fun loadAll() {
        // The three loaders share no data, and each writes only its own LiveData, so their order
        // does not matter.
        loadAgreementText()
        loadUserTerms()
        loadPrivacyPolicy()
    }

    fun releaseResources() {

    }

    /**
     * Spans go on a new builder, so the passed-in sequence itself is not modified.
     */
    fun linkifyText(sequence: CharSequence): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(sequence)

        applyHighlightSpan(
            spannableStringBuilder, StringDecoder.decodeString(byteArrayOf(), 160)
        ) {
            // The event is sent before the action runs, so it is reported even if the action then
            // throws.
            EventReporter.instance.sendMessage(StringDecoder.decodeString(byteArrayOf(), 20))
            DiagnosticsReporter.instance.sendFeedbackMail()
        }

        applyHighlightSpan(
            spannableStringBuilder, StringDecoder.decodeString(byteArrayOf(), 103)
        ) {
            EventReporter.instance.sendMessage(StringDecoder.decodeString(byteArrayOf(), 157))
            DiagnosticsReporter.instance.reloadUserTerms()
        }

        return spannableStringBuilder
    }

    private fun applyHighlightSpan(
        spannableStringBuilder: SpannableStringBuilder, s: String, function: () -> Unit
    ) {
        // indexOf returns only the first match, so text containing the phrase twice gets a link on
        // the first copy only.
        val startIndex = spannableStringBuilder.indexOf(s)

        if (startIndex == -1) {
            return
        }
        // Clicks reach a ClickableSpan only when the TextView uses a movement method such as
        // LinkMovementMethod.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Avoid the tap highlight behind the clicked link
                    if (widget is TextView) {
                        widget.highlightColor = Color.TRANSPARENT
                    }
                    function.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The colour is looked up from the theme on each draw, rather than parsed from
                    // a fixed string as in applyLinkSpan.
                    ds.color = ThemeColors.getPrimaryColor(
                        AppContext.instance.application
                    )
                    ds.isUnderlineText = true
                }
            },
            startIndex,
            startIndex + s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * This uses the same search and span range as applyHighlightSpan but leaves the tap highlight
     * as is.
     */
    private fun applyLinkSpan(
        spannableStringBuilder: SpannableStringBuilder, s: String, function: () -> Unit
    ) {
        val startIndex = spannableStringBuilder.indexOf(s)

        if (startIndex == -1) {
            return
        }
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    function.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Color.parseColor throws IllegalArgumentException if the decoded string is
                    // not a valid colour.
                    ds.color = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 129))
                    ds.isUnderlineText = true
                }
            },
            startIndex,
            startIndex + s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
