/*
 * Holds a region's offset settings: the Enabled mark, a PartGroup of input boundaries, and the
 * multiple-outer-boundaries flag. Changing Enabled goes through setEnabled. It does nothing while
 * the server is busy. Enabling needs the server to confirm that no other region is already marked,
 * and needs a yes from the user when the region has boundaries. Disabling needs a yes from the
 * user when input boundaries are selected. Choosing input boundaries first tries to enable the
 * region. journalChild gives the boundary group a readable journal expression.
 */
package star.shelling;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoErrorManager;
import star.base.neo.NeoGui;
import star.base.neo.NeoProperty;
import star.base.neo.UserException;
import star.common.PartGroup;
import star.common.Region;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;
import star.meshing.MeshConditionManager;

@StarBean(display="Offset Options", hint="Offset Mesher options", visualId="BoundaryConditionNodeIcon")
public class RegionOption extends ClientServerObject {
	final static private boolean dbg = false;
	final static public String ENABLED_TAG = "Enabled";
	final static public String BOUNDARY_TAG = "InputBoundaries";
	final static public String OUTER_BOUNDARY_TAG = "MultipleOuterBoundaries";
	
	/**
	 * The %s is filled with the region's presentation name in confirm_ShellBoundariesDeletion.
	 */
	@StarField("All boundaries of region \"%s\" will be deleted. Continue?") 
	private final static String DELETE_SHELL_CONFIRM = Localizer.getField("DELETE_SHELL_CONFIRM");
	
	public RegionOption(ClientServerObjectKey key) {
		super(key);
	}
	
	/**
	 * Setters that call this return silently when it is true, with no warning to the user.
	 */
	private boolean serverIsBusy(){
		MeshConditionManager mgr = (MeshConditionManager) getParent();
		
		return mgr.getSimulation().getServer().getServerProxy().isBusy();
	}
	
	private boolean check_ShellIsUnique() {
		
		Region r = (Region)((MeshConditionManager)getParent()).getParent();
		ShellingMesherModel model = (ShellingMesherModel)r.getMeshContinuum().getModelManager().getModel(ShellingMesherModel.class);
						
		/// check unique shell			
		NeoProperty args = new NeoProperty();
		args.put("RegionOption", this);
		args.put("Model", model);
		
		// The reply holds a "ShellUnique" boolean. When that is false, it also holds a "Shell"
		// object, which is resolved through the object registry to name the region that is already
		// marked.
		NeoProperty checkResponse = execute("CheckShellUnique", args);
		boolean shellUnique = checkResponse.getBoolean("ShellUnique");
		
		if(!shellUnique) {
			Region shellRegion = (Region) checkResponse.getObject("Shell", getObjectRegistry());
			String msg = "Warning: offset region must be unique,\n Please disable option on region: ";
			msg += shellRegion.getPresentationName();
			UserException e = new UserException(msg);
			NeoErrorManager.getSingleton().notify(e);
			
			return false;
		}
		
		return true;
	}
	
	
	private boolean confirm_ShellBoundariesDeletion() {

		MeshConditionManager mgr = (MeshConditionManager)getParent();
		
		// During macro playback the dialog is skipped and the answer counts as yes, so a replayed
		// journal never waits for a user.
		if (mgr.getSimulation().getServer().getServerProxy().isMacroPlaying())
		    return true; 
		
		Region r = (Region)mgr.getParent();
		String rname = r.getPresentationName();

		String msg = String.format(DELETE_SHELL_CONFIRM, rname);
		
		// A "no" returns false, and setEnabled then keeps the old value.
		boolean answer = NeoGui.showYesNoDialog("", msg, null);
		if(!answer) {
			return false;
		}

		return true;
	}
	
	@StarBeanProperty(editor=EnableDisableEditor.class, display="Mark as Offset Region", hint="Prepare a new region for offset")
	public boolean getEnabled() {
		return getBoolean("Enabled");
	}
	
	public void setEnabled(boolean newValue) {		
		if (serverIsBusy()) return;
		
		// Enabling counts the region's own boundaries, while disabling counts the selected input
		// boundaries. For example, enabling a region with 3 boundaries opens the dialog, but
		// enabling a region with 0 boundaries sets the flag directly.
		if(newValue){
			if (!check_ShellIsUnique()) {
				return;
			}
			
			Region r = (Region)((MeshConditionManager)getParent()).getParent();
			int numBoundaries = r.getBoundaryManager().getBoundaries().size();
			if(numBoundaries > 0 && !confirm_ShellBoundariesDeletion()){
				return;
			}			
		}
		else{
			int numBoundaries = getInputBoundaries().getObjects().size();
			if(numBoundaries != 0 && !confirm_ShellBoundariesDeletion()){
				return;
			}		
		}
		
		set("Enabled", newValue);
	}
	
	@StarBeanProperty(display="Input Boundaries", hint="Input Boundaries for offset")
	public ObjectSelectorInput getInputBoundariesInput() {
		return new ObjectSelectorInput(getInputBoundaries());
	}
	
	public void setInputBoundariesInput(ObjectSelectorInput v) {
		// setEnabled can refuse because the server is busy, another region is already marked, or
		// the user declined. So the flag is read again, and if it is still false the selection is
		// dropped.
		if(!getEnabled()){
			setEnabled(true);
			if(!getEnabled()){
				return;
			}
		}
				
		getInputBoundaries().setObjects(v.getSelectedInstances());
	}
	
	public PartGroup getInputBoundaries(){
		return (PartGroup) getClientServerObject(BOUNDARY_TAG);
	}
	
	/**
	 * firePropertyChange tells listeners that the group object itself was replaced.
	 */
	public void setInputBoundaries(PartGroup value) {
		set(BOUNDARY_TAG, value);
		firePropertyChange(BOUNDARY_TAG);
	}

	@StarBeanProperty(editor=EnableDisableEditor.class, display="Multiple Outer Boundaries", hint="Region can have multiple outer boundaries")
	public boolean getMultipleOuterBoundaries() {
		return getBoolean("MultipleOuterBoundaries");
	}

	public void setMultipleOuterBoundaries(boolean newValue) {
		// The flag can only be changed while the region is marked. Otherwise the user is warned
		// and nothing is stored.
		if(!getEnabled()){
			String msg = "Warning: Multiple Outer Boundaries option cannot be enabled or disabled if the region is not marked as Offset Region";
			UserException e = new UserException(msg);
			NeoErrorManager.getSingleton().notify(e);
			
			return;
		}
		else {
			if (serverIsBusy()) return;
			set("MultipleOuterBoundaries", newValue);
			firePropertyChange("MultipleOuterBoundaries");
		}
		
	}
	    
    @Override
    public String journalChild(ClientServerObject child) {
        String j = asJournalSymbol() + ".";
        
        // Matching is by identity with the current group, so the journal line is
        // "<symbol>.getInputBoundaries()". Other children go to the base class.
        if(child == getInputBoundaries()) {
        	j += "getInputBoundaries()";
        }
        else {
        	j += super.journalChild(child);
        }
        return j;
    }

}
