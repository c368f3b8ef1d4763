/*
 * Sets up a database and imports card activation codes given on the command line. The JDBC URL
 * comes from the jdbc.url system property, or a local MariaDB by default, and schema.sql is run
 * against it before use. Codes already stored are skipped, the rest go in as cards for school 1,
 * and the first argument is then activated and printed along with the total activated count.
 */
package com.we.base.activation;

import com.we.base.activation.param.CardAddParam;
import com.we.base.activation.service.impl.ZrtCardBaseService;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

import javax.sql.DataSource;
import java.util.*;

public class Example {
	public static DataSource dataSource() {
		DataSource dataSource = new DriverManagerDataSource(System.getProperty("jdbc.url", "jdbc:mariadb://localhost/test?user=root"));
		new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
		return dataSource;
	}

	public static void main(String[] args) {
		ZrtCardBaseService cards = new ZrtCardBaseService(dataSource());
		// Copied into an ArrayList because List.of is immutable and the remove calls below would
		// throw on it.
		ArrayList<String> codes = new ArrayList<>(List.of(args));
		// Drops each code that already has a row, so the batch insert only adds new codes.
		cards.isExistActiveCode(codes).forEach(card -> codes.remove(card.getActiveCode()));
		cards.AddMore(codes.stream().map(code -> {
			CardAddParam param = new CardAddParam();
			param.setActiveCode(code);
			param.setSchoolId(1);
			return param;
		}).toList());
		// Guards args[0]; that code is marked activated whether it was just inserted or already
		// existed.
		if (args.length > 0) {
			cards.updateActiveStatus(args[0]);
			System.out.println(cards.getActiveCard(args[0]));
		}
		System.out.println(cards.getActivedCount());
	}
}
