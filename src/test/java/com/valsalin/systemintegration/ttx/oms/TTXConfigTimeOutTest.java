/*
 * Checks that the time-out property bounds a call to a server that accepts the connection but
 * never replies, ending it with a RuntimeException.
 */
package com.valsalin.systemintegration.ttx.oms;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.valsalin.systemintegration.ttx.oms.request.TTXInStorageOperateRequest;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Only this test's context sets the time-out, to 300.
 */
@SpringBootTest(properties = "valsalin.system-integration.ttx.time-out=300")
class TTXConfigTimeOutTest {

	@Autowired
	private TTXClient client;

	@Test
	void aServerThatDoesNotAnswerInTimeFailsTheCall() throws Exception {
		// the loopback socket takes the connection and never answers
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			TTXInStorageOperateRequest cancel = new TTXInStorageOperateRequest();
			cancel.setSourceOrderCodes(List.of("T-PO-1"));
			// The call runs on another thread and fails the test after three seconds, so a client
			// that ignores the time-out fails rather than hangs.
			assertTimeoutPreemptively(Duration.ofSeconds(3), () -> assertThatThrownBy(() ->
					client.executeInStorageOrderOperate("http://127.0.0.1:" + silent.getLocalPort(), "key", "secret", cancel))
					.isInstanceOf(RuntimeException.class));
		}
	}
}
