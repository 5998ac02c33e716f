/*
 * Reads every plan row whose version column starts with "5.0" and converts its policy XML from the
 * older ixnero model into the newer unified policy model, then writes the XML, an updated content
 * flag and a new version string back to the same row. Most of the conversion is done by
 * reflection: doClone walks the source class and its ancestors in the ixnero package and matches
 * target fields by name, with a case-insensitive fallback. It copies simple values directly and
 * recurses into nested objects, arrays, lists and enums. Fields named in isFieldIgnore are skipped
 * by that pass and filled in afterwards by migrateOther and performFileCopyMigration, which write
 * into objects the reflective pass has already created, so they must run after it. The static
 * connection and the static content flag are shared by all steps, and connect_console_db must run
 * before any query.
 */
import com.ca.arcflash.ha.model.JobScriptCombo;
import com.ca.arcflash.jobscript.failover.DNSUpdaterParameters;
import com.ca.arcflash.jobscript.failover.HyperV;
import com.ca.arcflash.jobscript.failover.HyperVNetworkAdapter;
import com.ca.arcflash.jobscript.failover.IPAddressInfo;
import com.ca.arcflash.jobscript.failover.IPSetting;
import com.ca.arcflash.jobscript.failover.VMwareESX;
import com.ca.arcflash.jobscript.failover.VMwareNetworkAdapter;
import com.ca.arcflash.jobscript.failover.VMwareVirtualCenter;
import com.ca.arcflash.jobscript.replication.ARCFlashStorage;
import com.ca.arcflash.jobscript.replication.DiskDestination;
import com.ca.arcflash.jobscript.replication.SharedFolder;
import com.ca.arcflash.jobscript.replication.VMwareESXStorage;
import com.ca.arcflash.jobscript.replication.VMwareVirtualCenterStorage;
import com.ca.arcflash.jobscript.replication.VSphereBackupType;
import com.ca.arcflash.service.jni.model.JNetConnInfo;
import com.ca.arcflash.webservice.data.AdvanceSchedule;
import com.ca.arcflash.webservice.data.DayTime;
import com.ca.arcflash.webservice.data.EveryDaySchedule;
import com.ca.arcflash.webservice.data.PeriodSchedule;
import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.arcflash.webservice.jni.WSJNI;
import com.ca.arcserve.edge.app.base.db.Configuration;
import com.ca.arcserve.edge.app.base.db.GDBCConnection;
import com.ca.arcserve.edge.app.base.util.CommonUtil;
import com.ca.arcserve.edge.app.base.webservice.contract.common.EdgeApplicationType;
import com.ca.arcserve.edge.app.base.webservice.contract.common.Utils;
import com.ca.arcserve.edge.app.base.webservice.contract.common.Version;
import com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified.FileCopySettingWrapper;
import com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified.RPSPolicyWrapper;
import com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified.TaskType;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBException;

import ixnero.ArchiveConfiguration;
import ixnero.ArchiveSourceInfoConfiguration;
import ixnero.BackupVM;
import ixnero.BandWidthThrottlingItem;
import ixnero.DailyScheduleDetailItem;
import ixnero.Disk;
import ixnero.Gateway;
import ixnero.IpAddressInfo;
import ixnero.IpSetting;
import ixnero.MergeDetailItem;
import ixnero.NetworkAdapter;
import ixnero.RPSDailyBandWidthThrottlingSettings;
import ixnero.RebootType;
import ixnero.ReplicationDestination;
import ixnero.RpsPolicy;
import ixnero.ScheduleDetailItem;
import ixnero.StagingServerSettings;
import ixnero.ThrottleItem;
import ixnero.UnifiedPolicy;
import ixnero.Virtualization;
import ixnero.Volume;

public class Migrate {

	/**
	 * output prints a message only when its level is at least this value, so with 3 the level-3
	 * progress lines and the level-4 warnings appear and anything lower is dropped.
	 */
	private static int LogLevel=3;
	/**
	 * Shared connection opened by connect_console_db and used by migrate_ixnero_tungsten and
	 * addCloudStorageInfoInDB; it stays null until that call, so the order in main matters.
	 */
	private static GDBCConnection con=null;
	
	/**
	 * Holds the content flag of the row being migrated: it is loaded from the row before
	 * conversion, performFileCopyMigration may change bits in it, and the row update writes it
	 * back. Because it is static, it only has meaning for the current row.
	 */
	private static int contentFlag=0;
	
	public static int getContentFlag() {
		return contentFlag;
	}

	public static void setContentFlag(int contentFlag) {
		Migrate.contentFlag = contentFlag;
	}

	/**
	 * The native library is loaded first so native methods can link, then the database is
	 * connected before migration starts; the explicit exit ends the process with status 0 once
	 * every row has been processed.
	 */
	public static void main(String[] args) throws Exception {
		System.loadLibrary("NativeFacade");
		connect_console_db();
		migrate_ixnero_tungsten();
		
		System.exit(0);
	}
	public static native String AFDecryptStringEx(String str);
	
	/**
	 * Deletes and re-inserts the plan with id 10, so running this twice leaves one test row, with
	 * the XML taken from the classpath resource testplan.xml. It then prints each row the
	 * migration filter would select and the count. It opens its own local connection instead of
	 * using the shared one.
	 */
	private static void createTestData() throws Exception{
		String url="localhost\\ARCSERVE_APP";
		GDBCConnection con=GDBCConnection.getGDBCConnection(url, "", "");
		String dbName="arcserveUDP";
		con.Execute("USE "+dbName);
		con.getRawConnection().setAutoCommit(true);
		
		//insert test plan
		con.Execute("delete from as_edge_policy where id=10");
		PreparedStatement p=con.getRawConnection().prepareStatement("insert into as_edge_policy (id,name,policyxml,contentflag,type,version,uuid,creationtime,modifiedtime,globaluuid) values(" +
				"10,'testold',?,130,6,'5.0.0.1897 Update 4.1086','abc-uuid',getdate(),getdate(),'def-uuid')");
		StringBuilder sb=new StringBuilder();
		BufferedReader br=new BufferedReader(new InputStreamReader(Migrate.class.getResourceAsStream("testplan.xml")));
		// A newline is appended after each line so the stored XML keeps its original line
		// structure.
		for(String line=br.readLine();line!=null;line=br.readLine()){
			sb.append(line).append("\n");
		}
		br.close();
		p.setString(1, sb.toString());
		System.out.println(p.executeUpdate());
		p.close();
		
		//view all plans to migrate
		p=con.getRawConnection().prepareStatement("select * from as_edge_policy where version like '5.0%'");
		ResultSet rs=p.executeQuery();
		int n=0;
		while(rs.next()){
			n++;
			rs.getInt("id");
			String name=rs.getString("name");
			
			output("deal plan:"+name,0,3);
			
			String xml=rs.getString("policyxml");
			System.out.println(xml);
		}
		System.out.println(n);		
		con.close();		
	}
	
	/**
	 * Builds the server address from db_configuration.xml. A server name is required, an instance
	 * name is joined with a backslash only when it is non-blank, and the port is appended after a
	 * colon only when positive. For example, server "srv", instance "inst" and port 1433 give
	 * "srv\inst:1433", and port 0 gives "srv\inst".
	 */
	private static void connect_console_db() throws Exception{
		String dbFile=CommonUtil.getConfigurationFolder(EdgeApplicationType.CentralManagement)+"db_configuration.xml";
		Configuration instance=null;
		// A load exception is printed here and not rethrown; the null check below turns every
		// failure into one exception that names the file.
		try 
		{
			instance = Configuration.getInstance(dbFile);
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		if(instance == null)
		{
			System.out.println("cannot read Database configuration file : " + dbFile);
			throw new Exception("cannot read Database configuration file : " + dbFile);
		}
		String serverName = instance.getServerName();
    	String instanceName = instance.getInstanceName();
    	
    	if(serverName == null || serverName.trim().isEmpty())
    	{
    		System.out.println("cannot get database server name from database configuration file!");
    		throw new Exception("cannot get database server name from database configuration file!");
    	}
    	
    	String serverInstance = "";
    	if(instanceName != null && !instanceName.trim().isEmpty())
    	{
    		serverInstance = serverName.trim() + "\\" + instanceName.trim(); 
    	}
    	else
    	{
    		serverInstance = serverName.trim();
    	}

    	int port = instance.getPort();
    	if(port > 0)
    	{
    		serverInstance = serverInstance + ":" + port;
    	}

    	System.out.println("Connect " + serverInstance + " " + instance.getDbUser());
		con = GDBCConnection.getGDBCConnection(
    			serverInstance, 
    			instance.getDbUser(), 
    			instance.getDbPassword());
		
		String dbName="arcserveUDP";
		// Autocommit makes each update and insert permanent on its own, so a failure partway
		// through leaves the plans already processed in their migrated form.
		con.Execute("USE "+dbName);
		con.getRawConnection().setAutoCommit(true);		
	}
	/**
	 * Processes each selected row in turn. Parsing the contentflag column with Integer.parseInt
	 * throws on a null or non-numeric value, which stops the run. The flag is set before
	 * conversion because performFileCopyMigration reads and changes it.
	 */
	private static void migrate_ixnero_tungsten() throws Exception {
		PreparedStatement p=con.getRawConnection().prepareStatement("select * from as_edge_policy where version like '5.0%'");
		ResultSet rs=p.executeQuery();
		while(rs.next()){
			int id=rs.getInt("id");
			String name=rs.getString("name");
			
			output("deal plan:"+name,0,3);
			
			String xml=rs.getString("policyxml");
			String orgContentFlag=rs.getString("contentflag");
			setContentFlag(Integer.parseInt(orgContentFlag));
			
			String rxml=migrate_ixnero_tungsten_plan(xml);
			
			// The version is set to a value outside the "5.0%" filter, so a row that has been
			// written is not selected again by a later run.
			PreparedStatement p1=con.getRawConnection().prepareStatement("update as_edge_policy set policyxml=?,contentflag=?,version=? where id=?");
			
			p1.setString(1, rxml);
			p1.setString(2, getContentFlag()+"");
			p1.setString(3, "6.0.0.3521");
			p1.setInt(4, id);
			p1.execute();
			p1.close();
			output("finish plan:"+name,0,3);
		}
		rs.close();
		p.close();
	}
	
	/**
	 * Unmarshals the source XML, adjusts the reboot settings, clones into a fresh target policy,
	 * applies migrateOther and marshals the result. A manual reboot is changed to an immediate
	 * one, with the start time cleared, before cloning, so doClone carries the changed values into
	 * the target.
	 */
	public static String migrate_ixnero_tungsten_plan(String xml) throws Exception{
		UnifiedPolicy p=JAXB.unmarshal(new StringReader(xml), UnifiedPolicy.class);
		
		if( p.getDeployD2Dsetting() != null && p.getDeployD2Dsetting().getRebootType() == RebootType.REBOOT_MANUALLY)  
		{
		    
		     p.getDeployD2Dsetting().setRebootType(RebootType.REBOOT_AT_ONCE);
		     p.getDeployD2Dsetting().setStartDeploymentTime(null);
		}
		
		
		com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy tp=new com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy();
		
		// "ixnero" is the package prefix that marks source model classes for the reflective copy;
		// depth 0 only sets the log indentation.
		doClone(p, tp, "ixnero",0);
		
		migrateOther(p,tp);
		
		StringWriter out=new StringWriter();
		JAXB.marshal(tp, out);
		
		return out.toString();
	}

	/**
	 * Fills in the parts of the target that the reflective pass skipped or cannot map by name. It
	 * calls setters on target sub-objects such as the backup configuration's advance schedule
	 * without null checks, so it depends on doClone having already created them whenever the
	 * source had them.
	 */
	private static void migrateOther(UnifiedPolicy p,
			com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy tp) throws Exception {
		
		
		if(p.getBackupConfiguration()!=null){
			// dayEnabled is a List in the source and a Boolean[] in the target, so it is copied
			// element by element in order; a source list of seven flags becomes a seven-element
			// array. The source chain down to the day schedule must be non-null here.
			List<java.lang.Boolean> ds=p.getBackupConfiguration().getAdvanceSchedule().getPeriodSchedule().getDaySchedule().getDayEnabled();
			Boolean[] dt= new Boolean[ds.size()];
			assert ds.size()==dt.length;
			for(int i=0;i<dt.length;i++){
				dt[i]=ds.get(i);
			}
			tp.getBackupConfiguration().getAdvanceSchedule().getPeriodSchedule().getDaySchedule().setDayEnabled(dt);
			// The snapshot type flag is set to true for every migrated backup configuration,
			// whatever the source held.
			tp.getBackupConfiguration().setSoftwareOrHardwareSnapshotType(true);
		}
		if(p.getVSphereBackupConfiguration()!=null){
			List<java.lang.Boolean> ds=p.getVSphereBackupConfiguration().getAdvanceSchedule().getPeriodSchedule().getDaySchedule().getDayEnabled();
			Boolean[] dt= new Boolean[ds.size()];
			assert ds.size()==dt.length;
			for(int i=0;i<dt.length;i++){
				dt[i]=ds.get(i);
			}
			tp.getVSphereBackupConfiguration().getAdvanceSchedule().getPeriodSchedule().getDaySchedule().setDayEnabled(dt);
			tp.getVSphereBackupConfiguration().setSoftwareOrHardwareSnapshotType(true);
			// Transport modes are strings, which count as base types, so doCloneList adds each one
			// as is to the new list.
			if(p.getVSphereBackupConfiguration().getVMwareTransportModes()!=null)
				tp.getVSphereBackupConfiguration().setVmwareTransports(doCloneList(
					p.getVSphereBackupConfiguration().getVMwareTransportModes().getTransportMode(), 4,String.class));
		}
		// rpsPolices is excluded from the reflective pass. Each source policy is cloned into the
		// inner policy of a new wrapper, its dayEnabled list is converted to an array, and the
		// wrapper is appended, so the target keeps the source order.
		if(p.getRpsPolices()!=null)
		for(RpsPolicy rp:p.getRpsPolices()){
			RPSPolicyWrapper w=new RPSPolicyWrapper();
			doClone(rp, w.getRpsPolicy(), "ixnero",0);
			
			List<java.lang.Boolean> ds=rp.getAdvanceSchedule().getPeriodSchedule().getDaySchedule().getDayEnabled();
			Boolean[] dt= new Boolean[ds.size()];
			assert ds.size()==dt.length;
			for(int i=0;i<dt.length;i++){
				dt[i]=ds.get(i);
			}
			w.getRpsPolicy().getAdvanceSchedule().getPeriodSchedule().getDaySchedule().setDayEnabled(dt);
			
			
			tp.getRpsPolices().add(w);
		}
		
		//fix ConversionConfiguration
		if(p.getConversionConfiguration()!=null){
			
			// The conversion job script is copied with doCloneInternal rather than doClone, so
			// only fields declared directly on the source class and on JobScriptCombo are matched
			// and no superclass fields are walked.
			output("dealing UnifiedPolicy.conversionConfiguration",0,3);
			// the source job script is copied against the target JobScriptCombo layout at depth 2
			doCloneInternal(p.getConversionConfiguration().getConversionJobScript().getClass(),
					p.getConversionConfiguration().getConversionJobScript(), JobScriptCombo.class, 
					tp.getConversionConfiguration().getConversionJobScript(),"ixnero",2);
   
		//fix FailoverJobScript
	    tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setAutoFailover(
	    	p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().isAutoFailover());
	    
	    // Each flag is copied through its accessors. autoFailover, configuredSameDatastore,
	    // configuredSameNetwork, vSphereBackup, vmJobScript and ipSettingsFromVCM are in the
	    // ignore list, so without these calls they would keep the target's default values.
	    tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setConfiguredSameDatastore(
	    	p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().isConfiguredSameDatastore());
	    
	    tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setConfiguredSameNetwork(
				p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().isConfiguredSameNetwork());
	    tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setIPSettingsFromVCM(
				p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().isIPSettingsFromVCM());
		
	    tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setBackupToRPS(
				p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().isIsBackupToRPS());
	    tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setIsPlanPaused(
				p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().isIsPlanPaused());
	    tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setVSphereBackup(
				p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().isVSphereBackup());
	    tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setVMJobScript(
				p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().isVMJobScript());
	    
	    // The source wraps the DNS parameters in a container element; its inner list is cloned
	    // element by element into new DNSUpdaterParameters objects.
	    if(p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().getDNSUpdaterParameters()!=null){
	    	tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setDnsParameters(doCloneList(
	    			p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().getDNSUpdaterParameters().getDNSUpdaterParameter(), 4,
	    			DNSUpdaterParameters.class
	    			));
	    }
	    
	    
	    // Each entry of the mixed virtualization list becomes a new instance of whichever of the
	    // three target classes has the same simple name. The returned map pairs every converted
	    // source entry with its target, so the disk and adapter fields skipped by the reflective
	    // pass can be filled in for each pair.
	    if(p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().getFailoverMechanism()!=null){
		    //copy virtualization
		    Map m=doCloneListWithName(p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().getFailoverMechanism().getHyperVOrVMwareESXOrVMwareVirtualCenter(), 
		    		tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().getFailoverMechanism(), 4,
		    		HyperV.class, VMwareESX.class, VMwareVirtualCenter.class);
		    
		    //here iterate all virtualization computed fields
		    Virtualization s;
		    com.ca.arcflash.jobscript.failover.Virtualization t;
		    for(Object k:m.keySet()){
		    	s=(Virtualization)k;
		    	t=(com.ca.arcflash.jobscript.failover.Virtualization)m.get(k);
		    
		    	//compute diskExtents -> volumes
		    	Map diskMap=doCloneListWithName(s.getDiskDesinations().getDiskDestination(), t.getDiskDestinations(), 5,
			    		DiskDestination.class);
		    	ixnero.DiskDestination srcDisk;
		    	DiskDestination tgtDisk;

		    	// Each source disk extent becomes one DiskExtentModel, with driverLetter going to
		    	// the drive letter and volume going to the volume ID. These are appended to the
		    	// target disk's volumes, so a disk with extents "C" and "D" gets two volume
		    	// entries in that order. This relies on the target disk and its volumes list
		    	// having been created by the clone.
		    	for(Object key:diskMap.keySet()){
		    		srcDisk=(ixnero.DiskDestination)key;
		    		tgtDisk=(DiskDestination)diskMap.get(key);
		    		if(srcDisk.getDisk()!=null && srcDisk.getDisk().getDiskExtents()!=null){
			    		for(ixnero.DiskExtentModel dm:srcDisk.getDisk().getDiskExtents().getDiskExtent()){
			    			com.ca.arcflash.jobscript.replication.DiskExtentModel tdm=new com.ca.arcflash.jobscript.replication.DiskExtentModel();
			    			tdm.setDriveLetter(dm.getDriverLetter());
			    			tdm.setVolumeID(dm.getVolume());
			    			tgtDisk.getDisk().getVolumes().add(tdm);
			    		}
		    		}
		    	}
	
		    	//compute ips and ipSettings->ipSetting
		    	Map adapterMap=doCloneListWithName(s.getNetworkAdapters().getHyperVNetworkAdapterOrVMwareNetworkAdapter(), 
		    		t.getNetworkAdapters(), 5, 
		    		HyperVNetworkAdapter.class, VMwareNetworkAdapter.class);
		    	
		    	NetworkAdapter srcAdapter;
		    	com.ca.arcflash.jobscript.failover.NetworkAdapter tgtAdapter;
		    	for(Object key:adapterMap.keySet()){
		    		srcAdapter=(NetworkAdapter)key;
		    		tgtAdapter=(com.ca.arcflash.jobscript.failover.NetworkAdapter)adapterMap.get(key);
		    		// IP addresses are strings, so they are appended unchanged to the target
		    		// adapter's existing IP list.
		    		if(srcAdapter.getIPS()!=null)
		    			doCloneList(srcAdapter.getIPS().getIP(),tgtAdapter.getIP(),6,String.class);
		    		
		    		if(srcAdapter.getIpSettings()!=null){
		    			// A new list is assigned first because doCloneListWithName appends to the
		    			// list it is given. If null were passed, it would build a local
		    			// replacement that the adapter never sees.
		    			tgtAdapter.setIpSettings(new ArrayList());
		    			
				    	Map ipMap=doCloneListWithName(srcAdapter.getIpSettings().getIpSetting(), 
				    		tgtAdapter.getIpSettings(),6,IPSetting.class);
				    	
				    	IpSetting sip;
				    	IPSetting tip;
				    	for(Object key2:ipMap.keySet()){
				    		sip=(IpSetting)key2;
				    		tip=(IPSetting)ipMap.get(key2);
				    		// These three flags are set from the source accessors after cloning,
				    		// so they hold the source values however the reflective pass paired
				    		// the fields.
				    		tip.setAutoDNS(sip.isAutoDNS());
				    		tip.setAutoWins(sip.isAutoWins());
				    		tip.setDhcp(sip.isDhcp());
				    	}
		    			
		    		}
		    		
		    	}
		    	
		    	
		    }
	    	
	    }
		
		//copy ipsetting
	    if(p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().getIpSettings()!=null){
			
		    	// The same pattern is applied to the job-script-level IP settings: a new target
		    	// list, name-matched cloning into it, and the three flags copied explicitly for
		    	// each pair.
		    	tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().setIpSettings(new ArrayList());
    			
		    	Map ipMap=doCloneListWithName(p.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().getIpSettings(), 
		    		tp.getConversionConfiguration().getConversionJobScript().getFailoverJobScript().getIpSettings(),6,IPSetting.class);
		    	
		    	IpSetting sip;
		    	IPSetting tip;
		    	for(Object key2:ipMap.keySet()){
		    		sip=(IpSetting)key2;
		    		tip=(IPSetting)ipMap.get(key2);
		    		tip.setAutoDNS(sip.isAutoDNS());
		    		tip.setAutoWins(sip.isAutoWins());
		    		tip.setDhcp(sip.isDhcp());
		    	}
	    }
	    
	    
	    // Runs only when an email model exists and has at least one recipient; the recipient list
	    // is turned into a String array in the same order. With no recipients, the target keeps
	    // what the clone left, because the recipients field is ignored there.
	    if(p.getConversionConfiguration().getConversionJobScript().getAlertJobScript().getEmailModel()!=null && p.getConversionConfiguration().getConversionJobScript().getAlertJobScript().getEmailModel().getRecipients().size()>0){
	    	//convert email recipients
	    	String[] ts=new String[p.getConversionConfiguration().getConversionJobScript().getAlertJobScript().getEmailModel().getRecipients().size()];
	    	int i=0;
	    	for(String r:p.getConversionConfiguration().getConversionJobScript().getAlertJobScript().getEmailModel().getRecipients())
	    		ts[i++]=r;
	    	tp.getConversionConfiguration().getConversionJobScript().getAlertJobScript().getEmailModel().setRecipients(ts);
	    }
	    
	    
	    // The backup type is mapped by enum constant name. valueOf throws if the target enum has
	    // no constant with that name, and a null source type fails at name().
	    tp.getConversionConfiguration().getConversionJobScript().getRepJobScript().setVSphereBackupType(
	    	VSphereBackupType.valueOf(
	    		p.getConversionConfiguration().getConversionJobScript().getRepJobScript().getVSphereBackupType().name()));
	    	
	    // rpsHttpProtocol is ignored by the reflective pass and is written here to the target's
	    // rpsProtocol.
	    tp.getConversionConfiguration().getConversionJobScript().getRepJobScript().setRpsProtocol(
	    		p.getConversionConfiguration().getConversionJobScript().getRepJobScript().getRpsHttpProtocol());
	    
	    //replication destination
	    if(p.getConversionConfiguration().getConversionJobScript().getRepJobScript().getSharedFolderOrVMwareESXStorageOrARCFlashStorage()!=null){
	    	// Each replication destination is matched by simple class name against the four target
	    	// storage classes; the map is then used for the fields the reflective pass skipped.
	    	Map m=doCloneListWithName(p.getConversionConfiguration().getConversionJobScript().getRepJobScript().getSharedFolderOrVMwareESXStorageOrARCFlashStorage(),
		    		tp.getConversionConfiguration().getConversionJobScript().getRepJobScript().getReplicationDestination(), 5,
		    		SharedFolder.class, VMwareESXStorage.class, VMwareVirtualCenterStorage.class,ARCFlashStorage.class);
		    
		    //here iterate all replication destination computed fields
	    	ReplicationDestination s;
		    com.ca.arcflash.jobscript.replication.ReplicationDestination t;
		    for(Object k:m.keySet()){
		    	s=(ReplicationDestination)k;
		    	t=(com.ca.arcflash.jobscript.replication.ReplicationDestination)m.get(k);
		    
		    	// proxyEnabled and configuredSameNetwork are in the ignore list, so this is the
		    	// only place they reach the target.
		    	t.setProxyEnabled(s.isProxyEnabled());
		    	t.setConfiguredSameNetwork(s.isConfiguredSameNetwork());
		    	
		    	//compute diskExtents -> volumes
		    	Map diskMap=doCloneListWithName(s.getDiskDesinations().getDiskDestination(), t.getDiskDestinations(), 6,
			    		DiskDestination.class);
		    	ixnero.DiskDestination srcDisk;
		    	DiskDestination tgtDisk;

		    	for(Object key:diskMap.keySet()){
		    		srcDisk=(ixnero.DiskDestination)key;
		    		tgtDisk=(DiskDestination)diskMap.get(key);
		    		if(srcDisk.getDisk()!=null && srcDisk.getDisk().getDiskExtents()!=null){
			    		for(ixnero.DiskExtentModel dm:srcDisk.getDisk().getDiskExtents().getDiskExtent()){
			    			com.ca.arcflash.jobscript.replication.DiskExtentModel tdm=new com.ca.arcflash.jobscript.replication.DiskExtentModel();
			    			tdm.setDriveLetter(dm.getDriverLetter());
			    			tdm.setVolumeID(dm.getVolume());
			    			tgtDisk.getDisk().getVolumes().add(tdm);
			    		}
		    		}
		    	}
	
		    	//compute ips and ipSettings->ipSetting
		    	Map adapterMap=doCloneListWithName(s.getNetworkAdapters().getNetworkAdapter(), 
		    		t.getNetworkAdapters(), 6, 
		    		com.ca.arcflash.jobscript.failover.NetworkAdapter.class);
		    	
		    	NetworkAdapter srcAdapter;
		    	com.ca.arcflash.jobscript.failover.NetworkAdapter tgtAdapter;
		    	for(Object key:adapterMap.keySet()){
		    		srcAdapter=(NetworkAdapter)key;
		    		tgtAdapter=(com.ca.arcflash.jobscript.failover.NetworkAdapter)adapterMap.get(key);
		    		if(srcAdapter.getIPS()!=null)
		    			doCloneList(srcAdapter.getIPS().getIP(),tgtAdapter.getIP(),6,String.class);
		    		
		    		if(srcAdapter.getIpSettings()!=null){
		    			tgtAdapter.setIpSettings(new ArrayList());
		    			
				    	Map ipMap=doCloneListWithName(srcAdapter.getIpSettings().getIpSetting(), 
				    		tgtAdapter.getIpSettings(),6,IPSetting.class);
				    	
				    	IpSetting sip;
				    	IPSetting tip;
				    	for(Object key2:ipMap.keySet()){
				    		sip=(IpSetting)key2;
				    		tip=(IPSetting)ipMap.get(key2);
				    		tip.setAutoDNS(sip.isAutoDNS());
				    		tip.setAutoWins(sip.isAutoWins());
				    		tip.setDhcp(sip.isDhcp());
				    	}
		    			
		    		}
		    		
		    	}
		    	
		    	// Runs only for the storage type that carries cfgDiskDestinations. Casting the
		    	// target to ARCFlashStorage relies on the simple-name match, which ignores letter
		    	// case and so pairs source and target names that differ only in capitalization.
		    	if(s instanceof ixnero.ArcFlashStorage
		    			&&
		    		((ixnero.ArcFlashStorage)s).getCfgDiskDestinations()!=null){
		    		//convert cfgDiskDestinations
		    		Map cfgDiskMap=doCloneListWithName(((ixnero.ArcFlashStorage)s).getCfgDiskDestinations().getCfgDiskDestinations(), 
				    		((com.ca.arcflash.jobscript.replication.ARCFlashStorage)t).getCFGDiskDestinations(), 6,
					    		DiskDestination.class);
					for(Object key:cfgDiskMap.keySet()){
			    		srcDisk=(ixnero.DiskDestination)key;
			    		tgtDisk=(DiskDestination)cfgDiskMap.get(key);
			    		if(srcDisk.getDisk()!=null && srcDisk.getDisk().getDiskExtents()!=null){
				    		for(ixnero.DiskExtentModel dm:srcDisk.getDisk().getDiskExtents().getDiskExtent()){
				    			com.ca.arcflash.jobscript.replication.DiskExtentModel tdm=new com.ca.arcflash.jobscript.replication.DiskExtentModel();
				    			tdm.setDriveLetter(dm.getDriverLetter());
				    			tdm.setVolumeID(dm.getVolume());
				    			tgtDisk.getDisk().getVolumes().add(tdm);
				    		}
			    		}
			    	}
		    	}
		    }
	    }
	}	
	// <ArchiveConfiguration> to <FileCopySettings> migration
	if(p.getArchiveConfiguration() != null)
		performFileCopyMigration(p, tp);

	// installDriver is ignored on DeployTarget, so it is copied here onto the deploy setting that
	// the clone created.
	if(p.getDeployD2Dsetting()!=null)
	    tp.getDeployD2Dsetting().setInstallDriver(p.getDeployD2Dsetting().isInstallDriver());
	
	// The previous generator version is kept as a string in oldVersion before being overwritten.
	// When there was none, a new Version is created so the setters below have an object to write
	// to.
	output("reset version:"+tp.getGeneratorVersion(),0,3);
	
	if(tp.getGeneratorVersion()!=null){
		tp.setOldVersion(tp.getGeneratorVersion().toString());	
	}else{
		tp.setGeneratorVersion(new Version());
	}
		
	// The version is set to major 6, minor 0, build "3678", with zero private, update-build and
	// update numbers.
	tp.getGeneratorVersion().setMajorVersion(6);
	tp.getGeneratorVersion().setMinorVersion(0);
	tp.getGeneratorVersion().setBuildNumber("3678");
	tp.getGeneratorVersion().setPrivateNumber(0);
	tp.getGeneratorVersion().setUpdateBuildNumber(0);
	tp.getGeneratorVersion().setUpdateNumber(0);
	}
	
	/**
	 * Clone each element of the list into a new list, non-base elements
	 * become new instances of targetClass
	 * @param src
	 * @param depth
	 * @param targetClass
	 * @throws Exception
	 */
	private static List doCloneList(List src,int depth,Class targetClass) throws Exception{
		// Always returns a non-null list, which is empty when src is null.
		List target=new ArrayList();
		doCloneList(src,target,depth,targetClass);
		return target;
	}
	/**
	 * Appends into the caller's list and returns that same list. Base-type elements (primitives,
	 * String, Number subclasses, Boolean, Date) are added by reference. Every other element
	 * becomes a new instance of targetClass, which therefore needs an accessible no-argument
	 * constructor, and is filled by doClone. A null src leaves the target unchanged.
	 */
	private static List doCloneList(List src,List target,int depth,Class targetClass) throws Exception{
		if(src==null)
			return target;
		else{
			assert target!=null;
			// An explicit check is made as well because Java assertions are disabled unless the
			// JVM enables them.
			if(target==null) throw  new RuntimeException("Target List is null");
			
			Object t;
			for(Object s:src){
				
				if(isBaseType(s.getClass(),"ixnero")){
					
					target.add(s);
					
				}else{
					t=targetClass.newInstance();
				
					doClone(s, t, "ixnero",depth);
				
					target.add(t);
				}
				
			}
			return target;
		}
	}
	
	// clones each element into the target class with the same simple name; returns source -> target
	private static Map doCloneListWithName(List src,List t,int depth,Class... targetClass) throws Exception{
		// The map holds only the source elements that matched a target class. Its HashMap
		// iteration order is not the list order, so the follow-up loops in migrateOther handle
		// pairs in no fixed order, while the target list keeps source order.
		Map m=new HashMap();
		
		if(src==null)
			return m;
		// A null target is replaced by a local list, so the clones added to it cannot reach the
		// caller; callers that need the results pass in an existing list.
		if(t==null) t=new ArrayList();
		boolean ok;
		Object to;
		for(Object s:src){
			ok=false;
			if(isBaseType(s.getClass(),"ixnero")){
				
				t.add(s);
				ok=true;
				return m;
				
			}
			
			// The first target class whose simple name equals the element's, ignoring case, is
			// used, and matching stops there.
			for(Class tc:targetClass){
				if(s.getClass().getSimpleName().equalsIgnoreCase(tc.getSimpleName())){
				
					to=tc.newInstance();
					
					doClone(s, to, "ixnero",depth);
					
					t.add(to);
					
					m.put(s, to);
					
					ok=true;
					break;
				}
			}
			// Unmatched elements are logged at level 4 and are added to neither the target list
			// nor the map.
			if(!ok)
				output("error convert "+s.getClass().getSimpleName(), depth, 4);
		}
		return m;
	}
	
	/**
	 * Splits the old archive configuration into a file copy task and a file archive task. Each
	 * task gets its own full clone of the old configuration, after which its sources array is cut
	 * down to the sources flagged for it. A source flagged for both copy and archive ends up in
	 * both tasks.
	 */
	private static void performFileCopyMigration(UnifiedPolicy p, com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy tp) throws Exception 
	{
		
		int fcCount = 0;
		int faCount = 0;
		ArchiveConfiguration oldArchiveConfig = p.getArchiveConfiguration();
		com.ca.arcflash.webservice.data.archive.ArchiveConfiguration tFCConfig = new com.ca.arcflash.webservice.data.archive.ArchiveConfiguration();
		com.ca.arcflash.webservice.data.archive.ArchiveConfiguration tFAConfig = new com.ca.arcflash.webservice.data.archive.ArchiveConfiguration();
		
		//Find the number of sources that are to be copied or archived
		ArchiveSourceInfoConfiguration[] oldSrcConfigs = oldArchiveConfig.getArchiveSources();
		// Counts sources per flag. Example: flags (copy), (archive), (copy and archive) give
		// fcCount 2 and faCount 2.
		for(ArchiveSourceInfoConfiguration srcConfig : oldSrcConfigs)
		{
			if(srcConfig.isBCopyFiles()) 
			{
				fcCount ++;
			}
			if(srcConfig.isBArchiveFiles())
			{
				faCount ++;
			}
		}
		// The file copy task always gets the "Simple" schedule mode and a fixed retention string,
		// whatever the source held.
		if(fcCount > 0)
		{
			/*create FileCopy Task */
			FileCopySettingWrapper tfcs = new FileCopySettingWrapper();
			tfcs.setArchiveConfiguration(tFCConfig);
			doClone(oldArchiveConfig, tFCConfig, "ixnero",0);
			tFCConfig.setStrScheduleMode("Simple");
			tFCConfig.setFilesRetentionTime("0\\0\\0");
			
			//Do configuration and add sources to copy.
			com.ca.arcflash.webservice.data.archive.ArchiveSourceInfoConfiguration[] tFCSrcConfigs = new com.ca.arcflash.webservice.data.archive.ArchiveSourceInfoConfiguration[fcCount];
			int index = 0;
			for(com.ca.arcflash.webservice.data.archive.ArchiveSourceInfoConfiguration srcConfig : tFCConfig.getArchiveSources()){
				if(srcConfig.isbCopyFiles())
				{
					tFCSrcConfigs[index++] = srcConfig;
				}
			}
			
			tFCConfig.setArchiveSources(tFCSrcConfigs);
			
			
			// Inserts a cloud account row named plan name + "_" + bucket name and stores the
			// returned row id in this task's cloud configuration.
			if(tFCConfig.isbArchiveToCloud())
			{
				int cloudId = addCloudStorageInfoInDB(tp.getName()+"_"+ tFCConfig.getCloudConfig().getcloudBucketName(),tFCConfig.getCloudConfig());			
				tFCConfig.getCloudConfig().setId(cloudId);
			}
			
			// The version retention count is copied explicitly from the old configuration after
			// the clone and source filtering.
			tFCConfig.setFileVersionRetentionCount(oldArchiveConfig.getFileVersionRetentionCount());
						
			tfcs.setFileCopySourceType(FileCopySettingWrapper.FileCopySourceType.BackUp);
			tp.getFileCopySettingsWrapper().add(tfcs);
		}
		
		// The order list gets 19 and the task list gets FILE_ARCHIVE. The first entry 14, if any,
		// is then moved to the end: [1,14,15] becomes [1,14,15,19] and then [1,15,19,14].
		if(faCount > 0)
		{
			System.out.println("FileArchive Task should be Enabled.");
			/*create FileArchive Task */
			doClone(oldArchiveConfig, tFAConfig, "ixnero",0);
			tp.setFileArchiveConfiguration(tFAConfig);

			/*Adjust order list, product installation is moved to the end */
			tp.getOrderList().add(19);
			tp.getTaskList().add(TaskType.FILE_ARCHIVE);
			boolean isProductInstallationExist = false;
			for(int index = 0; index < tp.getOrderList().size(); index++){
				if(tp.getOrderList().get(index) == 14){
					tp.getOrderList().remove(index);
					isProductInstallationExist = true;
					break;
				}
			}
			
			if(isProductInstallationExist){
				tp.getOrderList().add(14);	
			}
					
			// Each doClone builds separate nested objects, so this cloud configuration is
			// independent of the file copy one. When both tasks exist, "-fa" is added to the
			// bucket name, so for plan "P" and bucket "b" the accounts are "P_b" and "P_b-fa".
			if(tFAConfig.isbArchiveToCloud())
			{
				if(fcCount > 0)
				{
					tFAConfig.getCloudConfig().setcloudBucketName(tFAConfig.getCloudConfig().getcloudBucketName()+"-fa");
				}
								
				int cloudId = addCloudStorageInfoInDB(tp.getName()+"_"+ tFAConfig.getCloudConfig().getcloudBucketName(),tFAConfig.getCloudConfig());
				tFAConfig.getCloudConfig().setId(cloudId);
			}
			// Only when both tasks exist is a "FADest" subfolder created, and the archive path is
			// pointed at it only if creation succeeded; otherwise the archive keeps the original
			// path.
			if(tFAConfig.isbArchiveToDrive() && fcCount > 0)
			{
				boolean status = createSubFolder(tFAConfig.getStrArchiveToDrivePath(), "FADest", tFAConfig.getStrArchiveDestinationUserName(), tFAConfig.getStrArchiveDestinationPassword());
				if(status){
					tFAConfig.setStrArchiveToDrivePath(tFAConfig.getStrArchiveToDrivePath()+"\\"+"FADest");
				}
			}
		
			/*Do configuration and add sources to Archive */
			com.ca.arcflash.webservice.data.archive.ArchiveSourceInfoConfiguration[] tFASrcConfigs = new com.ca.arcflash.webservice.data.archive.ArchiveSourceInfoConfiguration[faCount];
			int index = 0;
			for(com.ca.arcflash.webservice.data.archive.ArchiveSourceInfoConfiguration srcConfig : tFAConfig.getArchiveSources()){
				if(srcConfig.isbArchiveFiles()){
					tFASrcConfigs[index++] = srcConfig;
				}
			}
			tFAConfig.setArchiveSources(tFASrcConfigs);
					
			/* Set AdvanceSchedule */
			AdvanceSchedule advSchedule = new com.ca.arcflash.webservice.data.AdvanceSchedule();
			tFAConfig.setAdvanceSchedule(advSchedule);
			PeriodSchedule periodSchedule = new com.ca.arcflash.webservice.data.PeriodSchedule();
			advSchedule.setPeriodEnabled(true);
			Boolean[] advScheduleEnabledDays = new Boolean[]{true,true,true,true,true,true,true};
			DayTime jobStartTime = new com.ca.arcflash.webservice.data.DayTime();
			jobStartTime.setHour(1);
			jobStartTime.setMinute(0);
			EveryDaySchedule daySchedule = new com.ca.arcflash.webservice.data.EveryDaySchedule();
			daySchedule.setBkpType(1);
			daySchedule.setDayEnabled(advScheduleEnabledDays);
			daySchedule.setDayTime(jobStartTime);
			daySchedule.setEnabled(true);
			periodSchedule.setDaySchedule(daySchedule);						
			advSchedule.setPeriodSchedule(periodSchedule);
			
			// With no copy sources, file copy is removed from the plan: the first order entry 15,
			// the FileCopy task and the FileCopy content bit are all cleared.
			if(fcCount == 0){
				//Remove FileCopy from order list
				for(int idx = 0; idx < tp.getOrderList().size(); idx++){
					if(tp.getOrderList().get(idx) == 15){
						tp.getOrderList().remove(idx);
						break;
					}
				}
				
				tp.getTaskList().remove(TaskType.FileCopy);
				
				int contentFlag = getContentFlag();
				contentFlag = Utils.setBit(contentFlag, PlanTaskType.FileCopy, false);
				setContentFlag(contentFlag);
			}
			
			// The FileArchive bit is set whenever any source is archived; migrate_ixnero_tungsten
			// writes the updated flag back to the row.
			int contentFlag = getContentFlag();
			contentFlag = Utils.setBit(contentFlag, PlanTaskType.FileArchive, true);
			setContentFlag(contentFlag);
		}		
	}
	
	/**
	 * Connects to the destination share with the given account, creates subDir under the path, and
	 * returns true only if both the connection and the directory creation report 0.
	 */
	private static boolean createSubFolder(String strArchiveToDrivePath, String subDir,
			String strArchiveDestinationUserName,
			String strArchiveDestinationPassword) {
		
		String strArchiveDestUser = strArchiveDestinationUserName;
		String strArchiveDestPwd   = strArchiveDestinationPassword;
		
		if(strArchiveDestUser == null)
		{
			strArchiveDestUser = "";
		}
		
		if(strArchiveDestPwd == null)
		{
			strArchiveDestPwd = "";
		}
		
		int indx = 0;
		long ret = -1;
		JNetConnInfo connInfo = new JNetConnInfo();
		connInfo.setSzDir(strArchiveToDrivePath);

		// strArchiveDestUser contains username and domain in a format like this "Domain\UserName" 
        indx = strArchiveDestUser.indexOf('\\');
        if(indx > 0){
    		connInfo.setSzDomain(strArchiveDestUser.substring(0, indx));
    		connInfo.setSzUsr(strArchiveDestUser.substring(indx+1));
	       }
        else{
        	connInfo.setSzDomain("");
        	connInfo.setSzUsr(strArchiveDestUser);
        }
        /// Decrypt strArchiveDestPwd
        strArchiveDestPwd =  WSJNI.AFDecryptStringEx( strArchiveDestPwd );
        connInfo.setSzPwd(strArchiveDestPwd);

		// Make the connection. Try up to 5 times
		for(int i=0; i<5; i++)
		{
			// Attempts the connection at most five times and stops at the first attempt that
			// returns 0.
			ret = WSJNI.AFCreateConnection(connInfo);
			if(ret == 0)
				break;
		}
		if(ret != 0)
		{
			System.out.println("Failed to connect to filecopy destination.");
			return false;
		}

		/* Create sub dir*/
		ret = WSJNI.AFCreateDir(strArchiveToDrivePath, subDir);
		// The connection is cut before the create result is checked, so it is released in both the
		// success and the failure case.
		WSJNI.AFCutConnection(connInfo, true);
		
		if(ret != 0)
		{
			System.out.println("Failed to create subdir");
			return false;
		}
		return true;
	}

	
	/**
	 * Returns null for a null script; otherwise returns the JAXB XML text of the object.
	 */
	public static String marshal(Object script) throws JAXBException {
		if (script == null) 
		{
			return null;
		}
		StringWriter buffer = new StringWriter();
		JAXB.marshal(script, buffer);
		return buffer.toString();
	}

	
	/**
	 * Sets the account name on the given config, resets its id to 0 and decrypts the passwords in
	 * place. The proxy password is decrypted only when proxy authentication is required and the
	 * password is non-empty, and the certificate password only when it is non-empty. The mutated
	 * config is marshalled into a new account row, and the caller's object keeps these changes.
	 */
	private static int addCloudStorageInfoInDB(String cloudStorageACName, ArchiveCloudDestInfo cloudConfig) throws Exception {
	
		cloudConfig.setAccountName(cloudStorageACName);
		cloudConfig.setId(0);
		String cloudVendorPwd =  WSJNI.AFDecryptStringEx( cloudConfig.getcloudVendorPassword() );
		cloudConfig.setcloudVendorPassword(cloudVendorPwd);
		if(cloudConfig.iscloudProxyRequireAuth() && null != cloudConfig.getcloudProxyPassword() && !cloudConfig.getcloudProxyPassword().isEmpty())
		{
			String proxyPwd =  WSJNI.AFDecryptStringEx( cloudConfig.getcloudProxyPassword() );
			cloudConfig.setcloudProxyPassword(proxyPwd);
		}
		if(null != cloudConfig.getcloudCertificatePassword() && !cloudConfig.getcloudCertificatePassword().isEmpty())
		{
			String certPwd =  WSJNI.AFDecryptStringEx( cloudConfig.getcloudCertificatePassword() );
			cloudConfig.setcloudCertificatePassword(certPwd);
		}
		String sqlStr = "Insert into as_edge_asaccountlist values(?,?,?,?,?,?)";
		PreparedStatement p=con.getRawConnection().prepareStatement(sqlStr);
		p.setString(1,cloudStorageACName);
		p.setInt(2,Integer.parseInt(cloudConfig.getcloudVendorType()+""));
		p.setInt(3,Integer.parseInt(cloudConfig.getCloudSubVendorType()+""));
		p.setString(4,marshal(cloudConfig));
		p.setString(5,"");
		p.setString(6,"");
		boolean res = p.execute();
		System.out.println("res: "+res);
		p.close();
		// The account name is used as a LIKE pattern, and the id is read from the first row the
		// query returns.
		PreparedStatement pst =
				con.getRawConnection().prepareStatement("select * from as_edge_asaccountlist where AccountName like ?");
		pst.setString(1, cloudStorageACName);
		
		ResultSet rs=pst.executeQuery();
		int id=0;
		rs.next();
		id= rs.getInt("id");
		rs.close();
		pst.close();
		System.out.println("id: "+id);
		return id;
	}
	
/**
 * Maps a source class found inside a list to its target class, for both enum and object elements.
 * Any class not listed throws, so a new list element type needs an entry here before it can be
 * migrated.
 */
private static Class convertType(Class clz){
		
		if(clz==ixnero.TaskType.class) return TaskType.class;
		if(clz==DailyScheduleDetailItem.class) return com.ca.arcflash.webservice.data.DailyScheduleDetailItem.class;
		if(clz==ScheduleDetailItem.class) return com.ca.arcflash.webservice.data.ScheduleDetailItem.class;
		if(clz==ThrottleItem.class) return com.ca.arcflash.webservice.data.ThrottleItem.class;
		if(clz==MergeDetailItem.class) return com.ca.arcflash.webservice.data.MergeDetailItem.class;
		if(clz==RPSDailyBandWidthThrottlingSettings.class) return com.ca.arcflash.rps.webservice.data.policy.RPSDailyBandWidthThrottlingSettings.class;
		if(clz==BandWidthThrottlingItem.class) return com.ca.arcflash.rps.webservice.data.policy.BandWidthThrottlingItem.class;
		if(clz==StagingServerSettings.class) return com.ca.arcflash.webservice.data.PM.StagingServerSettings.class;
		if(clz==BackupVM.class) return com.ca.arcflash.webservice.data.vsphere.BackupVM.class;
		if(clz==Disk.class) return com.ca.arcflash.webservice.data.vsphere.Disk.class;
		if(clz==Volume.class) return com.ca.arcflash.webservice.data.vsphere.Volume.class;
		
		if(clz==IpSetting.class) return IPSetting.class;
		if(clz==Gateway.class) return com.ca.arcflash.jobscript.failover.Gateway.class;
		if(clz==IpAddressInfo.class) return IPAddressInfo.class;
		
		throw new RuntimeException("Need define type:"+clz.getSimpleName());
	}
	
	/**
	 * Deep clone all fields
	 * @param src
	 * @param target
	 * @param basepkg
	 * @param depth
	 */
	public static void doClone(Object src,Object target,String basepkg,int depth) throws Exception{
		if(src==null) return;
		
		assert target!=null;
		
		Class srcCls=src.getClass();
		Class targetCls=target.getClass();
		
		do{
			doCloneInternal(srcCls, src, targetCls, target, basepkg, depth);
			//in case of there are some fields defined in parent 
			srcCls=srcCls.getSuperclass();
			targetCls=targetCls.getSuperclass();
		}while(srcCls.getName().startsWith(basepkg));
		
		
	}

	private static void doCloneInternal(Class<? extends Object> srcCls, Object src,
			Class<? extends Object> targetCls, Object target, String basepkg,
			int depth) throws IllegalAccessException, InstantiationException,
			Exception, NoSuchFieldException {
		// Only fields declared on this one class are read. Sorting by name makes both the
		// processing order and the log output the same on every run, which the unsorted
		// getDeclaredFields result does not ensure.
		Field[] srcFields=srcCls.getDeclaredFields();
		//sort by field name
		Arrays.sort(srcFields, new Comparator<Field>(){

			@Override
			public int compare(Field o1, Field o2) {
				return o1.getName().compareTo(o2.getName());
			}
			
		});
		Field tf;
		Object value;
		for(Field f:srcFields){
			
			output("dealing "+srcCls.getSimpleName()+"."+f.getName(),depth,3);
			
			// Ignored fields are logged and left for the explicit code in migrateOther or
			// performFileCopyMigration.
			if(isFieldIgnore(f)){
				output("delay it",depth+1,3);
				continue;
			}
			
			tf=getField(targetCls,f.getName(), depth);
			// A source field with no counterpart in the target class is logged at level 4 and
			// dropped.
			if(tf==null){
				
				output("ignore field:"+srcCls.getSimpleName()+"."+f.getName(),depth+1,4);
				continue;
			}
			f.setAccessible(true);
			tf.setAccessible(true);
			
			value=f.get(src);
			// null counts as a base value, so a null source field sets the target field to null
			// and replaces any default the target constructor set.
			if(isBaseType(value,basepkg)){
				//base type can direct copy
				tf.set(target, value);
				continue;
			}else{
				// Arrays of base components are assigned by reference, so source and target share
				// them. Otherwise a new array of the target component type is built, and each
				// element is a new instance filled by doClone.
				if(value.getClass().isArray()){
					//array type
					if(isBaseType(value.getClass().getComponentType(),basepkg))
						tf.set(target, value);
					else{
						//dealing array
						Object tfs=Array.newInstance(tf.getType().getComponentType(),Array.getLength(value));
						for(int index=0;index<Array.getLength(value);index++){
							//deal old element with dest
							Object o=tf.getType().getComponentType().newInstance();
							doClone(Array.get(value, index), o,basepkg,depth+1);
							Array.set(tfs, index, o);
						}
						
						tf.set(target, tfs);
					
					}
					continue;
				}else{
					// The target constant is chosen from the string in the source enum's private
					// "value" field, not from the constant name. The source enum must declare that
					// field, and the target enum needs a constant with exactly that name.
					if(value.getClass().isEnum()){
						//value is source enum
						
						Class tc=tf.getType();
						
						Field vf2=value.getClass().getDeclaredField("value");
						vf2.setAccessible(true);
						
						Object to=Enum.valueOf(tc, (String)vf2.get(value));
						tf.set(target, to);
						
						continue;
					}
						// A new list of the source list's own class is built. Base items are kept,
						// enum items are converted through convertType and their value field, and
						// object items are instantiated through convertType and cloned. The result
						// is assigned as is to a List field, or copied into an array of the
						// field's component type, so three source items become a three-element
						// target array.
						if(List.class.isAssignableFrom(value.getClass())){
							List tl=(List)value.getClass().newInstance();
						//result should be value.getClass
						for(Object o:(List)value){
							
							if(isBaseType(o,basepkg))
								tl.add(o);
							else{
								
								if(o.getClass().isEnum()){
									//convert enum
									
									Class tc=convertType(o.getClass());
									Field vf2=o.getClass().getDeclaredField("value");
									vf2.setAccessible(true);
									
									Object to=Enum.valueOf(tc, (String)vf2.get(o));
									tl.add(to);
									
								}else{
								
									Class tc=convertType(o.getClass());
									
									Object to=tc.newInstance();
									
									doClone(o, to, basepkg, depth+1);
									tl.add(to);
								}
							}
						}	
						if(List.class.isAssignableFrom(tf.getType())){
							tf.set(target, tl);
						}else{
							//copy list to array
							Class tc=tf.getType().getComponentType();
							Object[] ts=(Object[])Array.newInstance(tc, tl.size());
							tl.toArray(ts);
							tf.set(target, ts);
						}	
						
						continue;
						}else{
							//value is object
							Object tvalue=tf.getType().newInstance();
							tf.set(target, tvalue);
							
							doClone(value, tvalue,basepkg,depth+1);
							continue;
						}
				}
			}
		}
	}
	/**
	 * Looks for an exact name first, then the first declared field whose name matches ignoring
	 * case, for example "vSphereBackup" against "VSphereBackup". Only fields declared on this
	 * class are searched, and null is returned when nothing matches.
	 */
	private static Field getField(Class<? extends Object> targetCls, String name, int depth) {
		
		try {
			return targetCls.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			for(Field f:targetCls.getDeclaredFields()){
				if(f.getName().equalsIgnoreCase(name)){					
					output("name case different:"+f.getName(),depth+1,3);
					return f;
				}
			}
		}
		return null;
	}
	
	private static boolean isFieldIgnore(Field f) {
		
		// Each entry is "SimpleClassName.fieldName" of the class that declares the field, so a
		// field inherited from a superclass must be listed under the superclass's simple name.
		String[] ignores=new String[]{
				
				"EveryDaySchedule.dayEnabled",
				"UnifiedPolicy.rpsPolices",
				"UnifiedPolicy.archiveConfiguration",
				
				//handle it manual
				"FailoverJobScript.failoverMechanism",
				"ReplicationJobScript.vSphereBackupType",
				"ConversionTask.conversionJobScript",
				//common
				"Virtualization.networkAdapters",
				"Virtualization.diskDesinations",
				"FailoverJobScript.autoFailover",
				"FailoverJobScript.configuredSameDatastore",
				"FailoverJobScript.configuredSameNetwork",
				"FailoverJobScript.dnsUpdaterParameters",
				"FailoverJobScript.vSphereBackup",
				"FailoverJobScript.vmJobScript",
				"FailoverJobScript.ipSettingsFromVCM",
				
				"ReplicationJobScript.sharedFolderOrVMwareESXStorageOrARCFlashStorage",
				"ReplicationJobScript.rpsHttpProtocol",
				"ReplicationDestination.networkAdapters",
				"ReplicationDestination.diskDesinations",
				"ReplicationDestination.proxyEnabled",
				"ReplicationDestination.configuredSameNetwork",
				"ArcFlashStorage.cfgDiskDestinations",
				"DiskModel.diskExtents",
				"NetworkAdapter.ips",
				"NetworkAdapter.ipSettings",
				"DeployTarget.installDriver",
				
				"UnifiedPolicy.node",
				"EmailModel.recipients",
		};
		
		// The comparison is exact and case-sensitive, and it ignores the package, so a same-named
		// class in any package is matched.
		for(String s:ignores)
			if((f.getDeclaringClass().getSimpleName()+"."+f.getName()).equals(s))
				return true;
		
		return false;
	}

	/**
	 * Prints one dot per depth level, then the level and a colon; output("x",2,3) prints "..3:x"
	 * when LogLevel is 3.
	 */
	private static void output(String msg,int depth,int level){
		if(level<LogLevel) return;
		
		StringBuffer sb=new StringBuffer();
		for(int i=0;i<depth;i++)
			sb.append(".");
		sb.append(level).append(":");
		sb.append(msg);
		System.out.println(sb.toString());
		
	}
	
	/**
	 * null is a base value. Otherwise the result follows the class test, and arrays, lists, enums
	 * and all other objects are non-base.
	 */
	private static boolean isBaseType(Object value,String basepkg){
		if(value==null) return true;
		
		if(value.getClass().isPrimitive()) return true;
		
		if(isBaseType(value.getClass(),basepkg)) return true;
		
		if(value.getClass().isArray()) return false;
		if(value.getClass().getName().startsWith(basepkg)) return false;
		
		return false;
	}
	/**
	 * Primitives, String, any Number subclass, Boolean and Date are treated as base types and are
	 * copied by reference instead of being cloned.
	 */
	private static boolean isBaseType(Class clazz,String basepkg){
		
		if(clazz.isPrimitive()) return true;
		
		if(clazz.equals(String.class) || Number.class.isAssignableFrom(clazz) || clazz.equals(Boolean.class) 
				|| clazz.equals(Date.class)
				) return true;
		
		return false;
	}
}
