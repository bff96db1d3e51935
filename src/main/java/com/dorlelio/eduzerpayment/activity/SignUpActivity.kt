/*
 * Shows a two-tab chooser made of text views. Tapping a tab gives it the round background, swaps
 * the two text colours, then opens the next screen and closes this one. onCreate binds both views
 * before registering this activity as their shared click listener, so onClick tells the tabs apart
 * by view id.
 */
package com.dorlelio.eduzerpayment.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dorlelio.eduzerpayment.R

class SignUpActivity : AppCompatActivity(),View.OnClickListener {
    lateinit var tvSignIn :TextView
    lateinit var  tvSignUp :TextView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sugn_up)
        tvSignUp = findViewById(R.id.tvSignUp)
        tvSignIn = findViewById<TextView>(R.id.tvSignIn)
        // Must run after both findViewById calls, because it reads the lateinit fields they set.
        onclicklistner()
    }

    override fun onClick(v: View?) {
        // Only the two registered views call this. v!! throws if a null view is passed, and any
        // other id matches no branch and does nothing.
        when (v!!.id) {
            R.id.tvSignIn -> {
                tvSignUp.background = null
                tvSignIn.setBackgroundResource(R.drawable.textview_round)
                tvSignUp.setTextColor(resources.getColor(R.color.yellwoborder))
                tvSignIn.setTextColor(resources.getColor(R.color.signin_text))
                // The sign-in tab opens SigninActivity, and finish removes this chooser from the
                // back stack.
                startActivity(Intent(this, SigninActivity::class.java))
                finish()

            }


            R.id.tvSignUp -> {
                tvSignUp.setBackgroundResource(R.drawable.textview_round)
                tvSignIn.background = null
                tvSignIn.setTextColor(resources.getColor(R.color.yellwoborder))
                tvSignUp.setTextColor(resources.getColor(R.color.signin_text))

                // The sign-up tab opens LoginActivity and also finishes this screen.
                startActivity(Intent(this, LoginActivity::class.java))
                finish()

            }
        }
    }

    private fun onclicklistner() {
        tvSignIn.setOnClickListener(this)
        tvSignUp.setOnClickListener(this)
    }


    }
