CREATE TABLE IF NOT EXISTS zrt_card (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	active_code VARCHAR(64) NOT NULL UNIQUE,
	mac_code VARCHAR(64),
	active_status INT NOT NULL DEFAULT 0,
	user_id BIGINT,
	appli_time DATETIME,
	active_time DATETIME,
	end_time DATETIME,
	school_id BIGINT,
	import_time DATETIME,
	plate_type VARCHAR(64),
	creater_id BIGINT,
	app_id BIGINT
);
CREATE TABLE IF NOT EXISTS zrt_school_opening_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	school_id BIGINT,
	opening_count INT,
	opening_time DATETIME,
	creater_id BIGINT,
	app_id BIGINT
);
