-- Stand-in for the console database's tables that Migrate reads and writes (PostgreSQL).
-- contentflag is text because Migrate reads and binds it as a string; as_edge_asaccountlist takes
-- its first six columns from a six-value insert and numbers the row in id.
DROP TABLE IF EXISTS as_edge_policy;
DROP TABLE IF EXISTS as_edge_asaccountlist;
CREATE TABLE as_edge_policy (
	id integer PRIMARY KEY,
	name text,
	policyxml text,
	contentflag text,
	type integer,
	version text,
	uuid text,
	creationtime timestamp,
	modifiedtime timestamp,
	globaluuid text
);
CREATE TABLE as_edge_asaccountlist (
	accountname text,
	vendortype integer,
	subvendortype integer,
	configxml text,
	username text,
	description text,
	id serial PRIMARY KEY
);
