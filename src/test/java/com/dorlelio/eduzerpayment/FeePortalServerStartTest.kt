package com.dorlelio.eduzerpayment

import com.dorlelio.eduzerpayment.model.request.CampusListRequest
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.quickdelivery.retrofit.ApiInterface
import com.dorlelio.quickdelivery.retrofit.ApiMaster
import feeportal.FeePortalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** Job 24: the stand-in started as the README's command starts it answers the app's own ApiInterface. */
@RunWith(RobolectricTestRunner::class)
class FeePortalServerStartTest {

    @Test
    fun readmeCommandServesTheAppsCalls() {
        val port = ServerSocket(0).use { it.localPort }
        FeePortalServer.main(arrayOf("$port"))
        PreferenceManager.getInstance().baseUrl = "http://127.0.0.1:$port/"
        val answer = ApiMaster.getClient()!!.create(ApiInterface::class.java).getcampusList(CampusListRequest()).execute().body()!!
        assertEquals(listOf("Green Valley School", "Crescent International Academy", "Hillside Public School"), answer.schoolDetailsList.map { it.schoolName })
    }
}
