package tv.eldanor.signage;

public final class R {
  private R() {}

  public static final class drawable {
    public static int banner=0x7f080050;
    public static int rn_edit_text_material=0x7f08010f;
    public static int src_assets_logo=0x7f080110;
    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port=0x7f0b0006;
    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0e0000;
    public static int ic_launcher_round=0x7f0e0001;
    private mipmap() {}
  }

  public static final class raw {
    public static int keep=0x7f100000;
    public static int src_assets_ses_zil_01=0x7f100001;
    public static int src_assets_ses_zil_02=0x7f100002;
    public static int src_assets_ses_zil_03=0x7f100003;
    public static int src_assets_ses_zil_04=0x7f100004;
    public static int src_assets_ses_zil_05=0x7f100005;
    public static int src_assets_ses_zil_06=0x7f100006;
    public static int src_assets_ses_zil_07=0x7f100007;
    public static int src_assets_ses_zil_08=0x7f100008;
    public static int src_assets_ses_zil_09=0x7f100009;
    public static int src_assets_ses_zil_10=0x7f10000a;
    public static int src_assets_ses_zil_11=0x7f10000b;
    public static int src_assets_ses_zil_12=0x7f10000c;
    public static int src_assets_ses_zil_13=0x7f10000d;
    public static int src_assets_ses_zil_14=0x7f10000e;
    public static int src_assets_ses_zil_15=0x7f10000f;
    public static int src_assets_ses_zil_16=0x7f100010;
    public static int src_assets_ses_zil_17=0x7f100011;
    public static int src_assets_ses_zil_18=0x7f100012;
    private raw() {}
  }

  public static final class string {
    public static int app_name=0x7f11001d;
    public static int react_native_dev_server_ip=0x7f1100a4;
    private string() {}
  }

  public static final class style {
    public static int AppTheme=0x7f120007;
    private style() {}
  }
}
