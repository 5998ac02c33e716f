// Stand-in for the 6.0 plan model: the plan that Migrate writes.
package com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified;

import java.util.ArrayList;
import java.util.List;

import com.ca.arcflash.webservice.data.BackupConfiguration;
import com.ca.arcflash.webservice.data.VSphereBackupConfiguration;
import com.ca.arcflash.webservice.data.archive.ArchiveConfiguration;
import com.ca.arcserve.edge.app.base.webservice.contract.common.Version;

public class UnifiedPolicy {
	private String name;
	private Version generatorVersion;
	private String oldVersion;
	private DeployD2DSetting deployD2Dsetting;
	private BackupConfiguration backupConfiguration;
	private VSphereBackupConfiguration vSphereBackupConfiguration;
	private List<RPSPolicyWrapper> rpsPolices = new ArrayList<>();
	private ConversionTask conversionConfiguration;
	private List<Integer> orderList = new ArrayList<>();
	private List<TaskType> taskList = new ArrayList<>();
	private List<FileCopySettingWrapper> fileCopySettingsWrapper = new ArrayList<>();
	private ArchiveConfiguration fileArchiveConfiguration;

	public String getName() { return name; }
	public Version getGeneratorVersion() { return generatorVersion; }
	public void setGeneratorVersion(Version generatorVersion) { this.generatorVersion = generatorVersion; }
	public void setOldVersion(String oldVersion) { this.oldVersion = oldVersion; }
	public DeployD2DSetting getDeployD2Dsetting() { return deployD2Dsetting; }
	public BackupConfiguration getBackupConfiguration() { return backupConfiguration; }
	public VSphereBackupConfiguration getVSphereBackupConfiguration() { return vSphereBackupConfiguration; }
	public List<RPSPolicyWrapper> getRpsPolices() { return rpsPolices; }
	public ConversionTask getConversionConfiguration() { return conversionConfiguration; }
	public List<Integer> getOrderList() { return orderList; }
	public List<TaskType> getTaskList() { return taskList; }
	public List<FileCopySettingWrapper> getFileCopySettingsWrapper() { return fileCopySettingsWrapper; }
	public void setFileArchiveConfiguration(ArchiveConfiguration fileArchiveConfiguration) { this.fileArchiveConfiguration = fileArchiveConfiguration; }
}
