package com.raltavel.RSL;

/**
 * The help pages: the ids of the topic and content string arrays, read from RSLResources when
 * made. The two arrays pair up entry by entry.
 */
public class HelpContent {
	public int topicsArrayId;
	public int contentsArrayId;

	public HelpContent() {
		topicsArrayId = RSLResources.array.HELP_TOPICS;
		contentsArrayId = RSLResources.array.HELP_CONTENTS;
	}
}
