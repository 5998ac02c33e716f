// Stand-in for the console's SQL Server connection: PostgreSQL through its JDBC driver; "USE db" reconnects to db.
package com.ca.arcserve.edge.app.base.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class GDBCConnection {
	private final String server;
	private final String user;
	private final String password;
	private Connection con;

	private GDBCConnection(String server, String user, String password) {
		this.server = server;
		this.user = user;
		this.password = password;
	}

	// serverInstance is "server[\instance][:port]"; PostgreSQL has no named instances
	public static GDBCConnection getGDBCConnection(String serverInstance, String user, String password) throws SQLException {
		String host = serverInstance, port = "5432";
		int i = host.lastIndexOf(':');
		if (i > 0) {
			port = host.substring(i + 1);
			host = host.substring(0, i);
		}
		i = host.indexOf('\\');
		if (i > 0) host = host.substring(0, i);
		GDBCConnection c = new GDBCConnection("jdbc:postgresql://" + host + ":" + port + "/", user, password);
		c.open("postgres");
		return c;
	}

	private void open(String db) throws SQLException {
		if (con != null) con.close();
		con = DriverManager.getConnection(server + db, user, password);
	}

	public void Execute(String sql) throws SQLException {
		// Unlike SQL Server's USE, this opens a new connection; earlier getRawConnection results
		// get closed.
		if (sql.regionMatches(true, 0, "USE ", 0, 4)) {
			open(sql.substring(4).trim());
			return;
		}
		try (Statement s = con.createStatement()) {
			s.execute(sql);
		}
	}

	public Connection getRawConnection() { return con; }

	public void close() throws SQLException { con.close(); }
}
