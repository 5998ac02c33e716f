// Stand-in 6.0 plan model: JAXB writes its fields.
@XmlAccessorType(XmlAccessType.FIELD)
package com.ca.arcflash.webservice.data.vsphere;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
