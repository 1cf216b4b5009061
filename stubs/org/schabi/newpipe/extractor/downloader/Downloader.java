// Stand-in for NewPipe Extractor's Downloader, which no registry here serves.
package org.schabi.newpipe.extractor.downloader;

/**
 * No execute method here, unlike NewPipe Extractor's Downloader.
 */
public abstract class Downloader {
}
