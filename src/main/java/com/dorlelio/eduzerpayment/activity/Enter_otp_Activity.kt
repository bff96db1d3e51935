/*
 * Runs a four-box code entry screen that is driven by an on-screen digit keypad. The activity is
 * the click listener for every key, and onClick maps each key's id to typeData, cleardata or
 * finish. The only state is the text of otp_1 to otp_4. typeData fills the first empty box from
 * left to right, and cleardata empties the last filled box from right to left, so the filled boxes
 * always form a prefix. Filling the fourth box shows a dialog whose image opens HomeActivity and
 * closes this screen.
 */
package com.dorlelio.eduzerpayment.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.dorlelio.eduzerpayment.R

class Enter_otp_Activity : AppCompatActivity(), View.OnClickListener {


    /**
     * Keypad keys, each of which sends one digit to typeData through onClick.
     */
    lateinit var one_td: TextView
    lateinit var two_td: TextView
    lateinit var three_td: TextView
    lateinit var four_td: TextView
    lateinit var five_td: TextView
    lateinit var six_td: TextView
    lateinit var seven_td: TextView
    lateinit var eight_td: TextView
    lateinit var nine_td: TextView
    lateinit var zero_td: TextView
    /**
     * Key that removes the most recent digit via cleardata.
     */
    lateinit var  back_td:TextView
    /**
     * The four code boxes, filled starting from otp_1; an empty text marks a free box.
     */
    lateinit var  otp_1:TextView
    lateinit var  otp_2:TextView
    lateinit var  otp_3:TextView
    lateinit var  otp_4:TextView
    /**
     * Key that closes this screen without opening another.
     */
    lateinit var back_page : TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_otp)

        // Views must be bound before listeners are set, because reading an unassigned lateinit
        // field throws.
        initvalues()
        setClickListners()
    }

    private fun setClickListners() {

        one_td.setOnClickListener(this)
        two_td.setOnClickListener(this)
        three_td.setOnClickListener(this)
        four_td.setOnClickListener(this)
        five_td.setOnClickListener(this)
        six_td.setOnClickListener(this)
        seven_td.setOnClickListener(this)
        eight_td.setOnClickListener(this)
        nine_td.setOnClickListener(this)
        zero_td.setOnClickListener(this)
        back_td.setOnClickListener(this)
        back_page.setOnClickListener(this)

    }

    private fun initvalues() {
        one_td = findViewById(R.id.one_td)
        two_td = findViewById(R.id.two_td)
        three_td = findViewById(R.id.three_td)
        four_td = findViewById(R.id.four_td)
        five_td = findViewById(R.id.five_td)
        six_td = findViewById(R.id.six_td)
        seven_td = findViewById(R.id.seven_td)
        eight_td = findViewById(R.id.eight_td)
        nine_td = findViewById(R.id.nine_td)
        zero_td = findViewById(R.id.zero_td)
        back_td = findViewById(R.id.back_td)
        otp_1 = findViewById(R.id.otp_1)
        otp_2 = findViewById(R.id.otp_2)
        otp_3 = findViewById(R.id.otp_3)
        otp_4 = findViewById(R.id.otp_4)
        back_page = findViewById(R.id.back_page)
    }

    override fun onClick(v: View?) {
        // Ids not listed here fall through with no effect.
        when (v!!.id) {

            R.id.one_td -> {
                typeData("1")
            }
            R.id.two_td -> {
                typeData("2")
            }
            R.id.three_td -> {
                typeData("3")
            }
            R.id.four_td -> {
                typeData("4")
            }
            R.id.five_td -> {
                typeData("5")
            }
            R.id.six_td -> {
               typeData ("6")
            }
            R.id.seven_td -> {
                typeData ("7")
            }
            R.id.eight_td -> {
               typeData(  "8")
            }
            R.id.nine_td -> {
                typeData ("9")
            }
            R.id.zero_td -> {
                typeData("0")
            }
            R.id.back_td -> {
                cleardata()
            }
            R.id.back_page -> {
                finish()
            }
        }
    }

    /**
     * Clears the rightmost filled box and restores its empty background. With all boxes empty,
     * nothing changes. For example, boxes 7,2,_,_ become 7,_,_,_.
     */
    private fun cleardata() {
       if (!otp_4.text.toString().equals("")){
           otp_4.setText("")
           otp_4.setBackgroundResource(R.drawable.otp_back)
       }else if (!otp_3.text.toString().equals("")){
           otp_3.setText("")
           otp_3.setBackgroundResource(R.drawable.otp_back)
       }else if (!otp_2.text.toString().equals("")){
           otp_2.setText("")
           otp_2.setBackgroundResource(R.drawable.otp_back)
       }else if (!otp_1.text.toString().equals("")){
           otp_1.setText("")
           otp_1.setBackgroundResource(R.drawable.otp_back)
       }
    }

    /**
     * Puts the digit in the leftmost empty box and gives that box the filled background. Once all
     * four boxes hold digits, further keys are ignored because no branch matches.
     */
    private fun typeData(value: String) {
       if (otp_1.text.toString().equals("")){
           otp_1.setText(value)
           otp_1.setBackgroundResource(R.drawable.otp_background)
       }else if (otp_2.text.toString().equals("")){
           otp_2.setText(value)
           otp_2.setBackgroundResource(R.drawable.otp_background)
       }else if (otp_3.text.toString().equals("")){
           otp_3.setText(value)
           otp_3.setBackgroundResource(R.drawable.otp_background)
       }else if (otp_4.text.toString().equals("")){
           otp_4.setText(value)
           otp_4.setBackgroundResource(R.drawable.otp_background)


           // Joins the four boxes after trimming whitespace and control characters. For example,
           // digits 1,2,3,4 give "1234", whose length of 4 opens the dialog.
           val otp_value = StringBuilder()
           otp_value.append(otp_1.text.toString().trim { it <= ' ' }).append(otp_2.text.toString().trim { it <= ' ' }).append(otp_3.text.toString().trim { it <= ' ' })
               .append(otp_4.text.toString().trim { it <= ' ' })
           if (otp_value.toString().length == 4){
               val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
               val alertDialog = builder.create()
               val view = layoutInflater.inflate(R.layout.custom_alert_dialoge, null)
               alertDialog.setView(view)
               val btn_ok = view.findViewById<AppCompatImageView>(R.id.ivSuccess)
               // Tapping outside dismisses the dialog but leaves the digits in place, so the user
               // stays on this screen and can press back to edit.
               alertDialog.setCanceledOnTouchOutside(true)
               // Only the dialog's image moves on: it dismisses the dialog, starts HomeActivity
               // and finishes this activity so that back does not return here.
               btn_ok.setOnClickListener {
                   alertDialog.dismiss()


                   startActivity(Intent(this,HomeActivity::class.java))
                   finish()


               }
               alertDialog.show()
           }
       }
    }

}
