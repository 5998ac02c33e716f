// Stand-in for the 6.0 plan model: the cloud account a file copy or file archive task writes to.
package com.ca.arcflash.webservice.data.archive;

public class ArchiveCloudDestInfo {
	private String accountName;
	private int id;
	private long cloudVendorType;
	private long cloudSubVendorType;
	private String cloudBucketName;
	private String cloudVendorPassword;
	private boolean cloudProxyRequireAuth;
	private String cloudProxyPassword;
	private String cloudCertificatePassword;

	public void setAccountName(String accountName) { this.accountName = accountName; }
	public void setId(int id) { this.id = id; }
	public long getcloudVendorType() { return cloudVendorType; }
	public long getCloudSubVendorType() { return cloudSubVendorType; }
	public String getcloudBucketName() { return cloudBucketName; }
	public void setcloudBucketName(String cloudBucketName) { this.cloudBucketName = cloudBucketName; }
	public String getcloudVendorPassword() { return cloudVendorPassword; }
	public void setcloudVendorPassword(String cloudVendorPassword) { this.cloudVendorPassword = cloudVendorPassword; }
	public boolean iscloudProxyRequireAuth() { return cloudProxyRequireAuth; }
	public String getcloudProxyPassword() { return cloudProxyPassword; }
	public void setcloudProxyPassword(String cloudProxyPassword) { this.cloudProxyPassword = cloudProxyPassword; }
	public String getcloudCertificatePassword() { return cloudCertificatePassword; }
	public void setcloudCertificatePassword(String cloudCertificatePassword) { this.cloudCertificatePassword = cloudCertificatePassword; }
}
