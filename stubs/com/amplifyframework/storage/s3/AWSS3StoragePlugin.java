// Stand-in for Amplify's S3 storage plugin (aws-storage-s3, not served): a real StoragePlugin whose
// bucket is a local folder, named by "localFolder" in the plugin's section of
// res/raw/amplifyconfiguration.json (a relative path is taken from the working directory). The
// folder stands for the bucket's "public/" level: a file's key is its path below the folder.
// Listing is served; the other operations answer with a StorageException.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.operation.StorageListOperation;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StoragePagedListOptions;
import com.amplifyframework.storage.result.StorageListResult;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class AWSS3StoragePlugin extends StoragePlugin<File>
{
	private File bucket;

	@Override
	public String getPluginKey()
	{
		return "awsS3StoragePlugin";
	}

	/**
	 * The real plugin takes the bucket and region from this section; this stub reads only
	 * localFolder. The folder is made absolute once, here, so a later change of working directory
	 * does not move the bucket.
	 */
	@Override
	public void configure(JSONObject pluginConfiguration, Context context) throws StorageException
	{
		String folder = pluginConfiguration == null ? null : pluginConfiguration.optString("localFolder", null);
		if (folder == null)
		{
			throw new StorageException("No localFolder in the awsS3StoragePlugin configuration.", "Name the folder that stands for the bucket.");
		}
		bucket = new File(folder).getAbsoluteFile();
	}

	/**
	 * The real escape hatch is the S3 client; here it is the bucket folder, which is null until
	 * configure succeeds.
	 */
	@Override
	public File getEscapeHatch()
	{
		return bucket;
	}

	@Override
	public String getVersion()
	{
		return "2.21.1";
	}

	@Override
	public StorageListOperation<?> list(String path, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError)
	{
		return list(path, StoragePagedListOptions.builder().build(), onSuccess, onError);
	}

	@Override
	public StorageListOperation<?> list(String path, StorageListOptions options, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError)
	{
		// The given StorageListOptions, such as access level and target identity, are dropped and
		// replaced by default paged options.
		return list(path, StoragePagedListOptions.builder().build(), onSuccess, onError);
	}

	/** Lists every file whose key starts with path, in key order. */
	@Override
	public StorageListOperation<?> list(String path, StoragePagedListOptions options, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError)
	{
		// Unlike the real plugin, which reports later on a background thread, start() runs before
		// list returns, so onSuccess or onError has already fired when the caller gets the
		// operation. Page size and next token are ignored: every match comes in one page with a
		// null next token.
		StorageListOperation<String> operation = new StorageListOperation<String>(path)
		{
			@Override
			public void start()
			{
				// A missing folder, including one left by a plugin that was never configured, is
				// reported through onError rather than as an empty list.
				if (bucket == null || !bucket.isDirectory())
				{
					onError.accept(new StorageException("The bucket folder " + bucket + " does not exist.", "Create it or fix localFolder in amplifyconfiguration.json."));
					return;
				}
				List<StorageItem> items = new ArrayList<>();
				collect(bucket, "", path, items);
				Collections.sort(items, (a, b) -> a.getKey().compareTo(b.getKey()));
				onSuccess.accept(StorageListResult.fromItems(items, null));
			}
		};
		operation.start();
		return operation;
	}

	/**
	 * The real plugin can list by StoragePath; here onError is called and null is returned.
	 */
	@Override
	public StorageListOperation<?> list(com.amplifyframework.storage.StoragePath path, StoragePagedListOptions options, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError)
	{
		onError.accept(unsupported("list by StoragePath"));
		return null;
	}

	/**
	 * Keys join folder names with "/" whatever the platform separator is, and the prefix filter is
	 * applied only to files, so every folder is walked. For example, with path "thumbs/",
	 * bucket/thumbs/a.png gets key "thumbs/a.png" and is kept, while bucket/b.png is skipped; an
	 * empty path keeps every file.
	 */
	private static void collect(File folder, String prefix, String path, List<StorageItem> items)
	{
		File[] files = folder.listFiles();
		if (files == null)
		{
			return;
		}
		for (File file : files)
		{
			String key = prefix + file.getName();
			if (file.isDirectory())
			{
				collect(file, key + "/", path, items);
			}
			else if (key.startsWith(path))
			{
				items.add(new StorageItem(key, key, file.length(), new Date(file.lastModified()), eTag(file), null));
			}
		}
	}

	/** S3's ETag of a single-part upload: the hex MD5 of the content, in quotes. */
	private static String eTag(File file)
	{
		try (InputStream in = new FileInputStream(file))
		{
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; )
			{
				md5.update(buffer, 0, n);
			}
			return "\"" + String.format("%032x", new BigInteger(1, md5.digest())) + "\"";
		}
		catch (IOException | NoSuchAlgorithmException e)
		{
			// A file that cannot be read gets an empty quoted ETag, so it is still listed and does
			// not fail the listing.
			return "\"\"";
		}
	}

	private static StorageException unsupported(String operation)
	{
		return new StorageException(operation + " is not served by the local bucket.", "Only list is available.");
	}

	/**
	 * URL, transfer, upload, download and remove calls all report onError synchronously and return
	 * null, where the real plugin returns a live operation. Callers that use the returned
	 * operation get null.
	 */
	@Override
	public com.amplifyframework.storage.operation.StorageGetUrlOperation<?> getUrl(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageGetUrlResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p2)
	{
		p2.accept(unsupported("getUrl"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageGetUrlOperation<?> getUrl(com.amplifyframework.storage.StoragePath p0, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageGetUrlResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p2)
	{
		p2.accept(unsupported("getUrl"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageGetUrlOperation<?> getUrl(java.lang.String p0, com.amplifyframework.storage.options.StorageGetUrlOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageGetUrlResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("getUrl"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageGetUrlOperation<?> getUrl(com.amplifyframework.storage.StoragePath p0, com.amplifyframework.storage.options.StorageGetUrlOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageGetUrlResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("getUrl"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageDownloadFileOperation<?> downloadFile(java.lang.String p0, java.io.File p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageDownloadFileResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("downloadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageDownloadFileOperation<?> downloadFile(com.amplifyframework.storage.StoragePath p0, java.io.File p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageDownloadFileResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("downloadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageDownloadFileOperation<?> downloadFile(java.lang.String p0, java.io.File p1, com.amplifyframework.storage.options.StorageDownloadFileOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageDownloadFileResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p4)
	{
		p4.accept(unsupported("downloadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageDownloadFileOperation<?> downloadFile(com.amplifyframework.storage.StoragePath p0, java.io.File p1, com.amplifyframework.storage.options.StorageDownloadFileOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageDownloadFileResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p4)
	{
		p4.accept(unsupported("downloadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageDownloadFileOperation<?> downloadFile(java.lang.String p0, java.io.File p1, com.amplifyframework.storage.options.StorageDownloadFileOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageTransferProgress> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageDownloadFileResult> p4, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p5)
	{
		p5.accept(unsupported("downloadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageDownloadFileOperation<?> downloadFile(com.amplifyframework.storage.StoragePath p0, java.io.File p1, com.amplifyframework.storage.options.StorageDownloadFileOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageTransferProgress> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageDownloadFileResult> p4, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p5)
	{
		p5.accept(unsupported("downloadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadFileOperation<?> uploadFile(java.lang.String p0, java.io.File p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadFileResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("uploadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadFileOperation<?> uploadFile(com.amplifyframework.storage.StoragePath p0, java.io.File p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadFileResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("uploadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadFileOperation<?> uploadFile(java.lang.String p0, java.io.File p1, com.amplifyframework.storage.options.StorageUploadFileOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageTransferProgress> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadFileResult> p4, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p5)
	{
		p5.accept(unsupported("uploadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadFileOperation<?> uploadFile(com.amplifyframework.storage.StoragePath p0, java.io.File p1, com.amplifyframework.storage.options.StorageUploadFileOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageTransferProgress> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadFileResult> p4, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p5)
	{
		p5.accept(unsupported("uploadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadFileOperation<?> uploadFile(java.lang.String p0, java.io.File p1, com.amplifyframework.storage.options.StorageUploadFileOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadFileResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p4)
	{
		p4.accept(unsupported("uploadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadFileOperation<?> uploadFile(com.amplifyframework.storage.StoragePath p0, java.io.File p1, com.amplifyframework.storage.options.StorageUploadFileOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadFileResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p4)
	{
		p4.accept(unsupported("uploadFile"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadInputStreamOperation<?> uploadInputStream(java.lang.String p0, java.io.InputStream p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadInputStreamResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("uploadInputStream"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadInputStreamOperation<?> uploadInputStream(com.amplifyframework.storage.StoragePath p0, java.io.InputStream p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadInputStreamResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("uploadInputStream"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadInputStreamOperation<?> uploadInputStream(java.lang.String p0, java.io.InputStream p1, com.amplifyframework.storage.options.StorageUploadInputStreamOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadInputStreamResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p4)
	{
		p4.accept(unsupported("uploadInputStream"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadInputStreamOperation<?> uploadInputStream(com.amplifyframework.storage.StoragePath p0, java.io.InputStream p1, com.amplifyframework.storage.options.StorageUploadInputStreamOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadInputStreamResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p4)
	{
		p4.accept(unsupported("uploadInputStream"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadInputStreamOperation<?> uploadInputStream(java.lang.String p0, java.io.InputStream p1, com.amplifyframework.storage.options.StorageUploadInputStreamOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageTransferProgress> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadInputStreamResult> p4, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p5)
	{
		p5.accept(unsupported("uploadInputStream"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageUploadInputStreamOperation<?> uploadInputStream(com.amplifyframework.storage.StoragePath p0, java.io.InputStream p1, com.amplifyframework.storage.options.StorageUploadInputStreamOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageTransferProgress> p3, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadInputStreamResult> p4, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p5)
	{
		p5.accept(unsupported("uploadInputStream"));
		return null;
	}

	@Override
	public void getTransfer(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.storage.operation.StorageTransferOperation<?, ? extends com.amplifyframework.storage.result.StorageTransferResult>> p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p2)
	{
		p2.accept(unsupported("getTransfer"));
	}

	@Override
	public com.amplifyframework.storage.operation.StorageRemoveOperation<?> remove(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageRemoveResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p2)
	{
		p2.accept(unsupported("remove"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageRemoveOperation<?> remove(com.amplifyframework.storage.StoragePath p0, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageRemoveResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p2)
	{
		p2.accept(unsupported("remove"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageRemoveOperation<?> remove(java.lang.String p0, com.amplifyframework.storage.options.StorageRemoveOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageRemoveResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("remove"));
		return null;
	}

	@Override
	public com.amplifyframework.storage.operation.StorageRemoveOperation<?> remove(com.amplifyframework.storage.StoragePath p0, com.amplifyframework.storage.options.StorageRemoveOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageRemoveResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException> p3)
	{
		p3.accept(unsupported("remove"));
		return null;
	}

}
