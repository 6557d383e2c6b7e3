/*
 * Supplies the Italian text for the installer's dialogs, buttons, wizard progress messages and
 * inventory prompts as one fixed table of key/value string pairs. The class plugs into standard
 * Java resource-bundle lookup. ResourceBundle.getBundle creates it for an Italian locale through
 * its public no-argument constructor. On the first key access, ListResourceBundle calls
 * getContents and builds a map from the contents table. A key that is not found here is looked up
 * through the parent bundle chain, so an entry here only takes effect for callers that ask for
 * exactly the same key string. Callers get raw strings by key and do any placeholder formatting
 * themselves.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

/**
 * All lookup, caching and parent fallback logic is inherited from ListResourceBundle, and this
 * subclass only supplies data. The "_it" suffix is what getBundle matches against the Italian
 * language code when it builds candidate class names from the base name and locale. Renaming the
 * class or moving its package therefore stops it being found for Italian, and requests fall back
 * to a less specific bundle. The only state is the static table, so instances differ only in their
 * parent link and their own lazily built lookup map.
 */
public class PresentationModuleGenericResources_it extends ListResourceBundle{

  /**
   * ResourceBundle.getBundle instantiates bundle classes reflectively, which needs a public
   * constructor that takes no arguments. If this constructor is removed in favour of one with
   * parameters, or made non-public, loading this class as a bundle fails. The body is empty
   * because nothing needs setting up at construction time. The key map is not built here;
   * ListResourceBundle builds it later, on the first lookup or key enumeration, by calling
   * getContents. Creating an instance is therefore cheap, and nothing here reads the table until a
   * key is requested.
   */
  public PresentationModuleGenericResources_it()
  {
  }

   /**
    * ListResourceBundle calls this once per instance, on first use, and turns each two-element row
    * into a map entry: slot 0 must be a String key and slot 1 is the value. A null key or value in
    * any row makes that load throw NullPointerException, so every lookup on the instance fails,
    * not just the bad row's. If a key appears in more than one row, the later row replaces the
    * earlier one in the map, so the last pair in table order is the one callers see. Example:
    * getString("WIZARD_EXIT_MESSAGE_BOX_HEADER") returns "Esci".
    */
   @Override
   protected Object[][] getContents()
  {
      // Returns the shared static array itself, not a copy, so every instance of this bundle reads
      // the same rows. The map is filled from it only once per instance, so changing a row
      // afterwards has no effect on strings already loaded into that instance. It still changes
      // what any instance created or first used later will see. Because the table is only read at
      // load time, the order of rows matters only when a key appears more than once.
      return contents;
  }


  public static final Object[][] contents = {
  
    //GENERIC RESOURCES
    
    /*************PRESENTATION MODULE BEGINS**************************************/


     { "CHECKPOINT_CONFIRMATION_DIALOG_TITLE","Finestra di dialogo Checkpoint"}
     ,{ "CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON","&S\u00ec"}
     ,{ "CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON","&No"}
     ,{ "CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE","Installer ha rilevato un'installazione non terminata. Continuare?"}
     ,{ "CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE","Deinstaller ha rilevato una disinstallazione non terminata. Continuare?"}

     ,{ "WIZARD_TITLE","Installazione di Oracle Fusion Middleware 11g"}
     ,{ "WEBLOGIC_CONFIG_WIZARD_TITLE","Configurazione guidata Oracle Weblogic"}

     ,{ "WIZARD_EXIT_MESSAGE","Si \u00e8 certi di voler uscire?"}
     ,{ "WIZARD_EXIT_MESSAGE_BOX_HEADER","Esci"}
     
     ,{"INVENTORY_LOCKED_MESSAGE", "\u00c8 stata rilevata un'altra sessione di installazione. "+
                                   "L'inventario viene utilizzato da un'altra sessione e non \u00e8 "+
                                   "possibile ottenere un lock di lettura. Uscire dall'altra sessione di "+
                                   "installazione oppure annullarla. In alternativa, provare l'installazione corrente "+
                                   "al termine dell'altra."}
     ,{"INVENTORY_LOCKED_MESSAGE_HEADER", "Errore"}

     
     ,{ "DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL","I&nstalla"}
     ,{ "DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE","&Configura"}
     ,{ "DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL","&Disinstalla"}


     ,{ "PREREQ_CONFIRMATION_DIALOG_TITLE", "Finestra di dialogo Prerequisito"}
     ,{ "PREREQ_CONFIRMATION_DIALOG_YES_BUTTON", "&S\u00ec"}
     ,{ "PREREQ_CONFIRMATION_DIALOG_NO_BUTTON", "&No"}
     ,{ "PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE", "\u00c8 disponibile la versione aggiornata della definizione dei prerequisiti. Eseguire le definizioni dei prerequisiti aggiornate?"}
     ,{ "PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE", "\u00c8 disponibile la versione aggiornata della definizione dei prerequisiti. " +        "Scaricare ed eseguire le definizioni dei prerequisiti aggiornate?"}     


     ,{ "DIR_NAME", "Nome directory"}
     ,{ "DIR_TYPE", "Tipo directory"}

     ,{ "DISK_CHANGE_DIALOG_OK_BUTTON", "OK"}
     ,{ "DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE","Immettere il disco con etichetta {0} e numero {1} oppure" +        " portarsi nella posizione che contiene i file e fare clic su OK "}
     ,{ "DISKCHANGE_CONFIRMATION_DIALOG_TITLE", "Finestra di dialogo Cambio disco"}

     ,{ "UNIX_ROOTSH_DIALOG_OK_BUTTON", "OK"}
     ,{ "UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE", "Eseguire lo script root.sh come utente privilegiato e fare clic su OK per continuare."}
     ,{ "UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE", "Finestra di dialogo di conferma per oracleRoot.sh"}

     ,{ "RETRY_HANDLER_DIALOG_CONTINUE_BUTTON", "&Continua"}
     ,{ "RETRY_HANDLER_DIALOG_RETRY_BUTTON", "&Riprova"}
     ,{ "RETRY_HANDLER_DIALOG_CANCEL_BUTTON", "Ann&ulla"}
     ,{ "RETRY_HANDLER_DIALOG_TEXT_MESSAGE", "Si \u00e8 verificato un errore durante l'operazione di installazione, " +        "collegamento o impostazione del componente. Selezionare l'opzione adeguata per continuare, riprovare o annullare l'installazione."}
     ,{ "RETRY_HANDLER_DIALOG_TITLE", "Errore"}


     ,{ "INSTALL_CANCEL_HANDLER_DIALOG", "Finestra di dialogo Annulla installazione"}
     ,{ "INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON", "&OK"}
     ,{ "INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS", "Arresta installazione di t&utti i componenti"}
     ,{ "INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT", "Arresta installazione di ques&to componente"}
     
     ,{ "ALERT_HANDLER_DIALOG_YES_BUTTON", "&S\u00ec"}
     ,{ "ALERT_HANDLER_DIALOG_OK_BUTTON", "&OK"}
     ,{ "ALERT_HANDLER_DIALOG_NO_BUTTON", "&No"}
     ,{ "ALERT_HANDLER_DIALOG_CANCEL_BUTTON", "&Annulla"}

     
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT" ,"&Sfoglia..."}
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT" ,"\u00c8 possibile specificare un gruppo di sistemi operativi con autorizzazione " +        "di scrittura per la directory inventario. Se si desidera eseguire le operazioni indicate come utente privilegiato \u00e8 possibile lasciare il campo vuoto."}
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE" , "" }
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT" ,"Nell'ambito di questa installazione \u00e8 necessario specificare una directory" +        " per i file di Installer. All'interno della directory inventario, Installer imposta automaticamente per ogni prodotto le" +        " sottodirectory di memorizzazione dei dati di inventario, utilizzando in genere 10 megabyte per prodotto."}
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL" ,"&Directory inventario:"}

     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL" ,"<html>Specifica directory di inventario</html>"}
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL" ,"Nome gruppo &sistema operativo:"}

     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER" ,"Directory inventario"}
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER" ,"Immettere il percorso completo della directory inventario"}
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER" ,"Specificare il nome del gruppo di sistemi operativi"}

     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT" ,"&OK"}
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT" ,"&Annulla" }
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE" ,  "\n\nSta per essere avviata la prima installazione su questo host. Come parte " +            "dell''installazione \u00e8 necessario specificare una directory per i file di Installer. Si tratta della \"directory di inventario\". " +            "All''interno della directory di inventario, Installer imposta automaticamente le sottodirectory per ciascun prodotto in modo che " +            "contengano i dati di inventario. Prevedere una media di 150 KB per prodotto.\nQuesto file (oraInst.loc) deve essere creato nella directory {1}. " +            "Per la creazione del file sono necessari privilegi root. " +            "Per impostare la posizione dell''inventario centrale \u00e8 possibile uscire da Installer ed eseguire lo script in Disk1/stage/Response/createCentralInventory.sh.\n\n" +            "Se si sceglie di non creare il file di riferimento della posizione dell''inventario centrale nella directory ( {0} ) e " +            "si desidera far continuare l''installazione, \u00e8 possibile creare un file in una posizione scrivibile qualsiasi con " +            "il contenuto seguente:\ninventory_loc=<posizione_inventario>\ninst_group=<nome_gruppo> ed eseguire Installer con il flag -invPtrLoc. \n\n" +            "Ad esempio: ./runInstaller -invPtrLoc <percorso assoluto del file> "  }
     ,{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE", "\nSi sta per avviare la prima " +                                    "installazione su questo host. Nell'ambito di questa installazione \u00e8 " +                                    "necessario specificare una directory per i file di Installer, definita" +                                    " \"directory inventario\". La posizione dell'inventario centrale \u00e8 " +                                    "definita nel file di riferimento della posizione dell'inventario. " +                                    "Questo file deve essere creato nella directory /etc. Per la creazione del " +                                    "file sono necessari privilegi root. Per impostare la posizione dell'inventario " +                                    "centrale \u00e8 possibile uscire da Installer ed eseguire lo script in " +                                    "Disk1/stage/Response/createCentralInventory.sh.\n\n" +                                    "Se si sceglie di non creare il file di riferimento della posizione dell'inventario centrale" +                                    " nella directory /etc e si desidera far continuare l'installazione, specificare la posizione" +                                    " e il nome gruppo per creare il file di riferimento della posizione dell'inventario locale e i file di inventario per" +                                    " questa sessione."}
     ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE", "\nSi sta per avviare la prima "+                                            "installazione su questo host. Nell'ambito di questa installazione \u00e8 "+                                            "necessario specificare una directory per i file di Installer, definita \"directory" +                                            " inventario\". " +                                            "All'interno della directory inventario, Installer imposta automaticamente per ogni prodotto " +                                            "le sottodirectory di memorizzazione dei dati di inventario, utilizzando " +                                            "in genere 150 kilobyte per prodotto. \n\n"+                                            "Immettere il percorso completo della directory inventario.\n"+                                            "\u00c8 possibile specificare un gruppo di sistemi operativi con autorizzazioni di "+                                            "scrittura per la directory indicata."
      }
      ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG" , "Specificare un valore valido per la posizione dell'inventario"}
      ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG" , "" }
      ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING","Specificata posizione di inventario non valida. " + "La posizione non \u00e8 valida, l'ID utente effettivo non corrisponde al proprietario del file" + " oppure il processo non viene eseguito come utente privilegiato; il sistema indica che" + " sono necessari i privilegi di utente privilegiato. Immettere il percorso assoluto dell'inventario." }
              
      ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING","Specificato nome gruppo di sistema operativo non valido." }

      ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT" , "Continua &installazione con inventario locale"}
      ,{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT" , "Crea il file della posizione di riferimento dell'inventario per" +                 " questa sessione. In alternativa, \u00e8 possibile creare un file in una posizione scrivibile qualsiasi con "+                 "contents\ninventory_loc=&lt;percorso_assoluto_posizione_inventario&gt;\n"+                 "inst_group=&lt;nome_gruppo_sistemi_operativi&gt;\n"+                 "ed eseguire Installler con -invPtrLoc flag.Eg ./runInstaller -invPtrLoc" +                 " &lt;percorso assoluto del file&gt;" }


     ,{ "PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE" , "Sequenza pagine di avvio generata"}
     ,{ "PAGE_SEQUENCE_GENERATOR_MESSAGE" , "Generazione sequenza per la pagina: "}

     ,{ "LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE" , "Avvio della generazione della sequenza della procedura guidata."}
     ,{ "LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE" , "Generazione della sequenza della procedura guidata in corso."}
     ,{ "LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE" , "Generazione della sequenza della procedura guidata completata."}
     ,{ "LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE" , "Avvio della configurazione della procedura guidata."}
     ,{ "LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE" , "Avvio della configurazione della Guida."}
     ,{ "LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE" , "Configurazione della Guida riuscita."}
     ,{ "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START" , "Avvio della generazione della procedura guidata."}
     ,{ "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE" , "Generazione della procedura guidata completata."}
     ,{ "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START" , "Avvio generazione frame per la procedura guidata"}
     ,{ "LAUNCH_WIZARD_ACTION_STATUS_DONE" , "Generazione frame per la procedura guidata completata."}
     ,{ "CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON","&?"}
     ,{ "CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON", "OK"}
     ,{ "INSUFFICIENT_SPACE_IN_THE_INVENTORY", "Spazio insufficiente nella posizione specificata per creare un inventario." + " Specificare un'altra posizione."}
     ,{ "INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS", "Spazio insufficiente per creare i file di log nella posizione di inventario specificata." + " Creare spazio nell''inventario {0} specificato oppure indicare un altro inventario."}
     ,{ "INVENTORY_DIALOG_CONFIRMATION_MESSAGE" ,"Prima di proseguire con l''installazione, \u00e8 necessario eseguire alcune azioni con privilegi root. Eseguire lo script {0} ora da un''altra finestra, quindi fare clic su \"OK\" per continuare l''installazione.\r\n" + "Se non si dispone dei privilegi root e si desidera continuare l''installazione, selezionare l''opzione \"Continuare l''installazione con inventario locale\"." }
     ,{"INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE", "Finestra di dialogo Conferma posizione inventario"}
     ,{"INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE", "Installazione di Oracle Fusion Middleware 11g"}


     ,{"SELECT_BROWSER_TEXT", "Browser predefinito non trovato. Specificarne la posizione."}
     ,{"SELECT_BROWSER_TEXT_HEADER", "Percorso browser"}
     ,{"COPYRIGHT_TEXT" , "<html>Copyright (c) 1999-2013, Oracle e/o relative consociate. Tutti i diritti riservati.</html>"}

     ,{"NO_HELP_FOUND_MESSAGE", "Argomenti della Guida non trovati in questo prodotto."}
     ,{"CHECKPOINT_RADIO_BTNMSG", "<html><u>S</u>\u00ec. Riavvia l'applicazione dall'ultimo checkpoint.</html>" }
     ,{"CHECKPOINT_RADIO_BTNMSG_NO", "<html><u>N</u>o. Elimina il checkpoint e avvia l'installazione dall'inizio.</html>" }
     ,{"CHECKPOINT_WARNING_MESSAGE", "Si \u00e8 certi di voler continuare? Questa azione non \u00e8 " + "consigliabile. Verranno eliminati tutti i dati del checkpoint." }
     ,{ "CHECKPOINT_CONFIRMATION_DIALOG2_TITLE","Avvertenza"}
     ,{ "CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON","Annulla"}

      };

}
