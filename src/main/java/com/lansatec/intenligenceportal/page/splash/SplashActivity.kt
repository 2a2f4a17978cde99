/*
 * Gates entry to the app on the user agreement. If the stored flag is unset, it shows
 * AgreementDialog. When the user agrees, it saves the flag, marks statistics as agreed and opens
 * MainActivity. If the flag is already set, it does the last two steps at once.
 */
package com.lansatec.intenligenceportal.page.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lansatec.intenligenceportal.dialog.AgreementDialog
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.statistics.StatisticsManager

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showAgreementIfNeed()
    }

    private fun showAgreementIfNeed() {
        // Defaults to false, so a first launch with no stored value shows the dialog.
        val agreed = DataBusManager.getBooleanData("has_agree_agreement", false)
        if (!agreed) {
            val agreementDialog = AgreementDialog()
            agreementDialog.onAgreeClicked = {
                DataBusManager.setData("has_agree_agreement", true, true)
                StatisticsManager.hasAgreeAgreement = true
                startMainActivity()
            }
            agreementDialog.show(supportFragmentManager, "AgreementDialog")
        } else {
            StatisticsManager.hasAgreeAgreement = true
            startMainActivity()
        }
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing Back on the main screen
        // does not return here.
        finish()
    }
}
