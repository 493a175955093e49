/*
 * Pins buildSign to a fixed expected digest for one set of arguments, and checks that an empty app
 * key is refused with a ConstraintViolationException naming it.
 */
package com.valsalin.systemintegration.ttx.oms;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import jakarta.validation.ConstraintViolationException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TTXSignBuilderTest {

	@Autowired
	private TTXSignBuilder signBuilder;

	/**
	 * The Chinese text in data makes the digest depend on UTF-8 encoding; the fixed timestamp
	 * keeps the expected value constant.
	 */
	@Test
	void signsSecretWrappedSortedFieldsAsLowercaseMd5() {
		// md5sum of: secret api.. appKey.. data.. format.. timestamp.. v.. secret, in UTF-8
		assertThat(signBuilder.buildSign("ofs.salesOrder.create", "key", "secret",
				"{\"a\":\"收货人\"}", "json", 1700000000000L, "1"))
				.isEqualTo("1b0d8b63c7b6fb404f6e99096ac17ebb");
	}

	/**
	 * An empty string, not null, is refused here.
	 */
	@Test
	void refusesAnEmptyAppKey() {
		assertThatThrownBy(() -> signBuilder.buildSign("ofs.salesOrder.create", "", "secret",
				"{}", "json", 1700000000000L, "1"))
				.isInstanceOf(ConstraintViolationException.class)
				.hasMessageContaining("AppKey不可以为空");
	}
}
