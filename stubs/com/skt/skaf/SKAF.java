package com.skt.skaf;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SKAF framework host that the SKAF receivers report to. The real host is
 * another program; this one keeps each hardware event it is given so that a run can read them.
 */
public class SKAF
{
	public static final String SKAF_LOG = "SKAF: ";

	/** Each event as {event, arg1, arg2}, in the order given. */
	public static final List<int[]> events = new ArrayList<int[]>();

	public static synchronized void HWI_Event(int nEvent, int nArg1, int nArg2)
	{
		events.add(new int[] { nEvent, nArg1, nArg2 });
	}
}
