/*
 * Sends AVTransport actions (Play, Pause, Stop, SetAVTransportURI, SetNextAVTransportURI,
 * GetTransportInfo) to one renderer service through the Cling control point, and reports the
 * results to the ControlPointService it was built with. Every method builds an invocation, hands
 * it to the control point executor and returns at once; success and failure callbacks run later on
 * Cling's threads. Loading a track is a chain: setStop calls setAVTransportURI whether Stop
 * succeeds or fails, and a successful setAVTransportURI calls setPlay when control.isPLaying is
 * false. setPlayCounter is shared by these callbacks to limit Play retries.
 */
package at.jaldenor.upnpmonkey.upnp;

import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.service.ControlPointService;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.SetNextAVTransportURI;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;

public class RendererServiceHandler {

	/**
	 * The constructor appends the renderer name to this tag, so log lines from several renderers
	 * can be told apart.
	 */
	private String TAG = RendererServiceHandler.class.getSimpleName();
	private ControlPointService control;
	/**
	 * Counts Play retries after failures; reset to zero on Play success, once retries are used up,
	 * and after a successful SetAVTransportURI.
	 */
	private int setPlayCounter = 0;
	private AndroidUpnpService upnpService;
	
	public RendererServiceHandler(ControlPointService control, AndroidUpnpService upnpService) {
		this.control = control;
		this.upnpService = upnpService;
		TAG += "_"+control.renderName;
	}

	/**
	 * Invokes Play with InstanceID 0 and Speed 1; if the service has no Play action, nothing is
	 * sent and no callback runs.
	 */
	public void setPlay(final Service service){
		if(AppSettings.LOGGING)
		Log.d(TAG, "setPlay ");
		 	
	        Action actionSet = service.getAction("Play");
	    if (actionSet != null) {
	        ActionInvocation setTargetInvocation = new ActionInvocation(actionSet);
	        setTargetInvocation.setInput("InstanceID", "0");
	        setTargetInvocation.setInput("Speed", "1");

	        // Execute asynchronously in the Cling executor
	        ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {

	        	@Override
                public void success(final ActionInvocation invocation) {
					if(AppSettings.LOGGING)
					Log.d(TAG, "setPlay: success ");
					
					control.setPlaying(true, false, "setPlay: success ");
					// A success clears the count, so a later failure gets its full set of retries
					// again.
					setPlayCounter = 0;
                }

                public void failure(final ActionInvocation invocation, final UpnpResponse operation, final String defaultMsg) {
                	if(AppSettings.LOGGING)
					Log.e(TAG, "setPlay Error: " + defaultMsg);
					// retry up to three times, two seconds apart
					if(setPlayCounter < 3){
	                	// The two-second wait runs on a new thread so the Cling callback thread is
	                	// not held by the sleep, and an interrupted sleep just retries early.
	                	// Trace: failures at counts 0, 1 and 2 each retry and then raise the count
	                	// to 1, 2 and 3, and the failure at 3 stops, so Play is tried four times
	                	// in all.
	                	new Thread(new Runnable(){
							public void run(){
								try {
									Thread.sleep(2000);
								} catch (InterruptedException e) {
								}
								setPlay(service);
								setPlayCounter ++;
							}
						}).start();
					}
					else{
						// Retries used up: reset so the next setPlay call starts a fresh count.
						setPlayCounter = 0;
					}
                }
	        };
	        upnpService.getControlPoint().execute(setTargetCallback);
	    }
	}
	
	/**
	 * Invokes Pause; success only clears control.isPLaying, and a failure leaves it as it was.
	 */
	public void setPause(final Service service){
		if(AppSettings.LOGGING)
		Log.d(TAG, "setPause ");
			
	        Action actionSet = service.getAction("Pause");
	    if (actionSet != null) {
	        ActionInvocation setTargetInvocation = new ActionInvocation(actionSet);
	        setTargetInvocation.setInput("InstanceID", "0");

	        // Executes asynchronously in the Cling executor
	        ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {

                public void success(final ActionInvocation invocation) {
					control.isPLaying = false;
                }

                public void failure(final ActionInvocation invocation, final UpnpResponse operation, final String defaultMsg) {
                }
	        };
	        upnpService.getControlPoint().execute(setTargetCallback);
	    }
	}
	
	/**
	 * Stops the renderer, then loads file with MetaData when file is non-null; the load runs on
	 * both outcomes so a failed Stop does not block the new URI. With a null file this is a plain
	 * stop.
	 */
	public void setStop(final Service service, final String file, final String MetaData){
		if(AppSettings.LOGGING)
		Log.d(TAG, "setStop ");
			
	        Action actionSet = service.getAction("Stop");
	    if (actionSet != null) {
	        ActionInvocation setTargetInvocation = new ActionInvocation(actionSet);
	        setTargetInvocation.setInput("InstanceID", "0");

	        // Executes asynchronously in the Cling executor
	        ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {

                public void success(final ActionInvocation invocation) {
                	if(AppSettings.LOGGING)
					Log.d(TAG, "setStop success ");
					
                    if(file != null)
            		setAVTransportURI(service, file, MetaData);
                }

                public void failure(final ActionInvocation invocation, final UpnpResponse operation, final String defaultMsg) {
                	if(AppSettings.LOGGING)
					Log.d(TAG, "setStop failure: "+ defaultMsg);
					
					if(file != null)
            		setAVTransportURI(service, file, MetaData);
                }
	        };
	        upnpService.getControlPoint().execute(setTargetCallback);
	    }
	}
	
	/**
	 * A null service means nothing is sent and no callback runs.
	 */
	public void setAVTransportURI(Service service, String CurrentURI, String MetaData){
		if(service != null){
        if(AppSettings.LOGGING)
		Log.d(TAG, "setAVTransportURI: " + CurrentURI);

		SetAVTransportURI setAvi = new SetAVTransportURI(service, CurrentURI, MetaData) {

		@Override
		 public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		 if(AppSettings.LOGGING)
		 Log.d(TAG, "setAVTransportURI failure: "+ defaultMsg);
		 
		 // A failed load reports not-playing to control.
		 control.setPlaying(false, true, "setAVTransportURI failure");
		 }
		 
		 @Override
		 public void success(final ActionInvocation invocation) {
		 if(AppSettings.LOGGING)
		 Log.d(TAG, "setAVTransportURI success ");
		 
		 // Clears the retry count so the Play that follows gets its full retries.
		 setPlayCounter = 0;
		 
		 // Play is sent only when control.isPLaying is false.
		 if(!control.isPLaying)
		 setPlay(service);
		 
		 // The library's own success handling runs after the local steps.
		 super.success(invocation);
		 
		 }
		 };
		 
		 upnpService.getControlPoint().execute(setAvi);
		}
	}
	
	/**
	 * Gives the renderer the URI to play after the current one; both outcomes are only logged and
	 * change nothing in control.
	 */
	public void setNextAVTransportURI(Service service, String CurrentURI, String MetaData){
		if(service != null){
        if(AppSettings.LOGGING)
		Log.d(TAG, "setNextAVTransportURI: " + CurrentURI);

		SetNextAVTransportURI setAvi = new SetNextAVTransportURI(service, CurrentURI, MetaData) {

		@Override
		 public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		 if(AppSettings.LOGGING)
		 Log.d(TAG, "setNextAVTransportURI failure: "+ defaultMsg);
		 }
		 
		 @Override
		 public void success(final ActionInvocation invocation) {
		 if(AppSettings.LOGGING)
		 Log.d(TAG, "setNextAVTransportURI success ");
		 
		 super.success(invocation);
		 
		 }
		 };
		 
		 upnpService.getControlPoint().execute(setAvi);
		}
	}
	
	/**
	 * Polls the transport state; only STOPPED leads to control.playNextFromTransportInfo, every
	 * other state is ignored. A null service sends nothing.
	 */
	public void getTransportInfo(Service service){
		if(AppSettings.LOGGING)
		Log.d(TAG, "getTransportInfo: ");
		
		if(service != null){
		GetTransportInfo info = new GetTransportInfo(service){
			 
			 @Override
			 public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
			 if(AppSettings.LOGGING)
			 Log.d(TAG, "getTransportInfo failure: "+ defaultMsg);
			 }
			 
			 @Override
			   public void received(ActionInvocation invocation, TransportInfo transportInfo) {
			 if(AppSettings.LOGGING)
			 Log.d(TAG, "getTransportInfo success: " + transportInfo.getCurrentTransportState());
			 if (transportInfo.getCurrentTransportState().equals(TransportState.STOPPED)) {
                 control.playNextFromTransportInfo();
             } 
			   }
			};
			
		 upnpService.getControlPoint().execute(info);
	}
	}
	
	
}
