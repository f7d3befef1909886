/*
 * Checks that NetworkResultCall turns every Retrofit outcome into an onResponse carrying a
 * BaseResponse. A real HTTP reply from a throwaway local server arrives as data with code 200 and
 * no error. A refused connection also arrives as a successful Response, but its body holds the
 * exception instead of data. The deliver helper enqueues the wrapper and blocks until the callback
 * fires, so assertions run only after delivery; onFailure does nothing, so reaching it makes the
 * poll time out.
 */
package com.welrolia.core.app

import com.sun.net.httpserver.HttpServer
import com.welrolia.core.app.api.BaseResponse
import com.welrolia.core.app.api.calladapter.NetworkResultCall
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkResultCallTest {
    /**
     * One endpoint that returns the raw ResponseBody, which Retrofit's built-in converters handle,
     * so the builder needs no converter factory.
     */
    interface Api {
        @GET("hello")
        fun hello(): Call<ResponseBody>
    }

    /**
     * Retrofit requires a base URL ending in a slash; the relative "hello" path then resolves
     * under it on the loopback address.
     */
    private fun api(port: Int) =
        Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").build().create(Api::class.java)

    /** Enqueues through the wrapper and returns the call and response its callback got. */
    private fun deliver(call: NetworkResultCall<ResponseBody>): Pair<Call<*>, Response<BaseResponse<ResponseBody>>> {
        // The callback can arrive on a thread other than the test's, so a blocking queue hands the
        // call and response pair across.
        val got = LinkedBlockingQueue<Pair<Call<*>, Response<BaseResponse<ResponseBody>>>>()
        call.enqueue(object : Callback<BaseResponse<ResponseBody>> {
            override fun onResponse(c: Call<BaseResponse<ResponseBody>>, r: Response<BaseResponse<ResponseBody>>) {
                got.add(c to r)
            }

            override fun onFailure(c: Call<BaseResponse<ResponseBody>>, t: Throwable) {}
        })
        // Waits up to 10 seconds. If no onResponse arrives, poll returns null and the !! fails the
        // test.
        return got.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun deliversBodyOrErrorWrappedInBaseResponse() {
        // Port 0 lets the OS choose a free port, and a backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/hello") { exchange ->
            val body = "hi there".toByteArray()
            // Declares the exact body length of 8 bytes before writing, so the client reads the
            // whole "hi there" body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val call = NetworkResultCall(api(server.address.port).hello())
            val (handed, response) = deliver(call)
            // The callback must be handed the wrapper itself, not the inner Retrofit call.
            assertSame(call, handed)
            assertTrue(response.isSuccessful)
            assertEquals(200, response.body()!!.code)
            assertEquals("hi there", response.body()!!.data!!.string())
            assertNull(response.body()!!.error)
        } finally {
            server.stop(0)
        }

        // Binds an ephemeral port and closes it at once, so the port number is known but nothing
        // listens on it and the connection is refused.
        val closedPort = ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val (_, refused) = deliver(NetworkResultCall(api(closedPort).hello()))
        // A network failure still comes back through onResponse with isSuccessful true; the
        // failure travels as body.error, here the ConnectException, and data is null.
        assertTrue(refused.isSuccessful)
        assertTrue(refused.body()!!.error is ConnectException)
        assertNull(refused.body()!!.data)
    }
}
