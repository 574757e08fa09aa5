/*
 * Holds a per-boundary flag that says whether the boundary takes part in the offset. Turning the
 * flag on is checked first: the setter walks up the object tree to the boundary, its region and
 * that region's offset mesher model, and sends all three to the server in a
 * "BoundaryOptionIsAllowed" request. If the server refuses, the user gets a warning and the stored
 * value stays as it was. Turning the flag off, and calling setOptionValue, store the value with no
 * check.
 */
package star.shelling;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoErrorManager;
import star.base.neo.NeoProperty;
import star.base.neo.UserException;
import star.common.Boundary;
import star.common.BoundaryManager;
import star.common.Region;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.MeshConditionManager;

@StarBean(display="Offset Option", hint="Boundary is included in offset", visualId="BoundaryConditionNodeIcon")
public class BoundaryOption extends ClientServerObject {

	final static private boolean dbg = false;
	final static public String ENABLED_TAG = "BoundaryOption";
	
	
	public BoundaryOption(ClientServerObjectKey key) {
		super(key);
	}
			
	
	public void setBoundaryOption(boolean newValue) {		
		// This assumes a fixed tree: the parent is a MeshConditionManager owned by a Boundary, and
		// that boundary's BoundaryManager is owned by a Region. Any other layout fails here with a
		// ClassCastException.
		Boundary b = (Boundary)((MeshConditionManager)getParent()).getParent();
		Region r = (Region)((BoundaryManager)b.getParent()).getParent();
		ShellingMesherModel model = (ShellingMesherModel)r.getMeshContinuum().getModelManager().getModel(ShellingMesherModel.class);
		
		NeoProperty args = new NeoProperty();
		args.put("Boundary", b);
		args.put("Region", r);
		args.put("Model", model);
		
		// Only enabling asks the server, so passing false never makes a round trip.
		if(newValue){
			NeoProperty response = execute("BoundaryOptionIsAllowed", args);
			boolean allowed = response.getBoolean("Allowed");
			if(!allowed){
				String response_msg = response.getString("Why");
				String msg = new String();
				// The server's "Why" reason picks the warning text: "Recursion", "Interface" or
				// "Symmetry".
				if (response_msg.equals("Recursion")){
					msg = "Warning: recursive offset is not allowed";
				}
				else if (response_msg.equals("Interface")) {
					msg = "Warning: Offsetis not allowed on boundaries with a parent interface\n"; 
				}
				else if (response_msg.equals("Symmetry")) {
					msg = "Warning: Offset is not allowed on 'Symmetry Plane' boundaries\n"; 
				}

				UserException e = new UserException(msg);
				NeoErrorManager.getSingleton().notify(e);
				
				// Returning before the set below leaves the property unchanged, so the editor
				// keeps showing the old value.
				return;
			}
		}
		
		set("BoundaryOption", newValue);		
	}
	
	@StarBeanProperty(editor=EnableDisableEditor.class, display="Offset Option", hint="Boundary is included in offset")
	public boolean getBoundaryOption() {
		return getBoolean("BoundaryOption");
	}
    
    /**
     * This writes the flag without the server check, so the caller must already know the boundary
     * is allowed.
     */
    public void setOptionValue(boolean enable){
    	set("BoundaryOption", enable);
    }
    
	    

}
